package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// Rows of a '|'-separated file read for the client: each row maps a column name to its value.
public class SyncPointFileData implements Serializable
{
  protected String testRun;
  protected int numOfFields;
  protected String[] columnNames;
  protected ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<LinkedHashMap<String, String>>();

  public void setTestRun(String testRun) { this.testRun = testRun; }
  public void setNumOfFields(int numOfFields) { this.numOfFields = numOfFields; }
  public int getNumOfFields() { return numOfFields; }
  public void setColumnNames(String[] columnNames) { this.columnNames = columnNames; }
  public String[] getColumnNames() { return columnNames; }
  public ArrayList<LinkedHashMap<String, String>> getRows() { return rows; }

  // Keys are the column names, or the field numbers when the header was not read in this request.
  public boolean setLineToList(String line)
  {
    String[] fields = rptUtilsBean.split(line, "|");
    LinkedHashMap<String, String> row = new LinkedHashMap<String, String>();
    for(int i = 0; i < fields.length; i++)
      row.put(columnNames != null && i < columnNames.length ? columnNames[i] : String.valueOf(i), fields[i]);
    return rows.add(row);
  }
}
