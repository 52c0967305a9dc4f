package pac1.Bean;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;

/* Outside data brought into a test run's graphs. Rows are {time in ms since the epoch, values...}. Each import keeps what it
 * brought in <work>/webapps/netstorm/temp/importedData_<sequence>.csv: a '#' comment, the header line, then the rows, comma-separated. */
public class ImportExternalCSVFileData
{
  private static String className = "ImportExternalCSVFileData";
  private int sequence;

  public ImportExternalCSVFileData(int sequence)
  {
    this.sequence = sequence;
  }

  // Rows {x, averages of values 1..nvm of the rows with x[j-1] < time <= x[j]} for each x-axis time (NaN where no row falls).
  public double[][] importCSVData(int nvm, ArrayList<Double> xaxis, double[][] data) throws Exception
  {
    double[][] result = new double[xaxis.size()][nvm + 1];
    ArrayList<String> header = new ArrayList<String>();
    header.add("Time");
    for(int c = 1; c <= nvm; c++)
      header.add("Value " + c);
    for(int j = 0; j < xaxis.size(); j++)
    {
      double from = j == 0 ? Double.NEGATIVE_INFINITY : xaxis.get(j - 1), to = xaxis.get(j);
      int count = 0;
      result[j][0] = to;
      for(double[] row : data)
        if(row[0] > from && row[0] <= to)
        {
          count++;
          for(int c = 1; c <= nvm; c++)
            result[j][c] += row[c];
        }
      for(int c = 1; c <= nvm; c++)
        result[j][c] = count == 0 ? Double.NaN : result[j][c] / count;
    }
    save(header, result, "CSV file");
    return result;
  }

  // Keeps the rows of an access-log import; returns the path (under the work dir) of the file they are in.
  public Object importApacheAccessLogData(double[][] data, ArrayList headerList, boolean isStandard) throws Exception
  {
    return save(headerList, data, (isStandard ? "standard" : "custom") + " access log");
  }

  private String save(ArrayList header, double[][] data, String source) throws Exception
  {
    String path = "/webapps/netstorm/temp/importedData_" + sequence + ".csv";
    File file = new File(Config.getWorkPath() + path);
    file.getParentFile().mkdirs();
    try(PrintWriter out = new PrintWriter(file))
    {
      out.println("# Import " + sequence + " from a " + source);
      out.println(String.join(",", header));
      for(double[] row : data)
      {
        StringBuilder line = new StringBuilder();
        for(double value : row)
          line.append(line.length() == 0 ? "" : ",").append(value);
        out.println(line);
      }
    }
    Log.debugLog(className, "save", "", "", "Import " + sequence + ": " + data.length + " rows in " + file);
    return path;
  }
}
