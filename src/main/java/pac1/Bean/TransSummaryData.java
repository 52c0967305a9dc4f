package pac1.Bean;

import java.io.File;
import java.util.Vector;

public class TransSummaryData
{
  private static String className = "TransSummaryData";

  // params[1]: test run. The fields of each transaction of its summary (see TestRunSummaryFileData); null with the reason in errMsg.
  public Vector getTransSummaryData(Vector params, StringBuffer errMsg) throws Exception
  {
    String path = Config.getWorkPath() + "/webapps/logs/TR" + params.get(1).toString().trim() + "/trans_summary.dat";
    Log.debugLog(className, "getTransSummaryData", "", "", "Reading " + path);
    if(!new File(path).isFile())
    {
      errMsg.append("Transaction summary not found for test run " + params.get(1));
      return null;
    }
    return new Vector<String[]>(TestRunSummaryFileData.readSummary(path));
  }
}
