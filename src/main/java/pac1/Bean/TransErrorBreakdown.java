package pac1.Bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/* The failures of a test run's transactions by error, lines '|'-separated, '#' comments:
 *   <transaction>|<error code>|<error name>|<count>
 * The engine's command nsu_get_trans_errors <test run> [<file>] computes them from the run's trans.log (see
 * GenAvgPageRspTimeGeoRpt) and prints them, writing them also to <file> of the run folder when given
 * (<work>/webapps/logs/TR<n>/trans_errors.dat is the run's own, written when the run is made). */
public class TransErrorBreakdown implements Serializable
{
  private static String className = "TransErrorBreakdown";
  private static final String CMD = "nsu_get_trans_errors";
  private String testRun = "";
  private ArrayList<String[]> errors = new ArrayList<String[]>();

  public void readTransErrorsDataFile(String testRun) throws Exception
  {
    readTransErrorsDataFile(testRun, "", "trans_errors.dat");
  }

  // Reads fileName of the run folder; when it is missing, the command cmdName (if any) is run to write it first.
  public void readTransErrorsDataFile(String testRun, String cmdName, String fileName) throws Exception
  {
    File file = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun.trim() + "/" + fileName);
    if(!file.isFile() && !cmdName.equals(""))
      run(cmdName, testRun + " " + fileName);
    if(!file.isFile())
      throw new IllegalArgumentException(file + " not found");
    setErrors(testRun, rptUtilsBean.readFileInVector(file.getPath()));
  }

  // Runs the engine's command; generateFile also keeps its lines in the run's trans_errors.dat. nsHome only logged.
  public void getTransErrorsDataThroughShell(String testRun, boolean generateFile, String nsHome, String userName) throws Exception
  {
    Log.debugLog(className, "getTransErrorsDataThroughShell", "", "", "testRun = " + testRun + ", generateFile = " + generateFile + ", nsHome = " + nsHome + ", user = " + userName);
    setErrors(testRun, run(CMD, testRun.trim() + (generateFile ? " trans_errors.dat" : "")));
  }

  private static Vector<String> run(String cmd, String args) throws Exception
  {
    Vector<String> out = new CmdExec().getResultByCommand(cmd, args, 0, "netstorm", null);
    if(out == null || (!out.isEmpty() && out.lastElement().startsWith("ERROR")))
      throw new Exception(cmd + " " + args + ": " + (out == null ? "can not run" : out.lastElement()));
    return out;
  }

  private void setErrors(String testRun, List<String> lines)
  {
    this.testRun = testRun.trim();
    errors.clear();
    for(String line : lines)
      if(!line.trim().equals("") && !line.startsWith("#"))
        errors.add(rptUtilsBean.split(line.trim(), "|"));
  }

  public String getTestRun()
  {
    return testRun;
  }

  // The fields of each line, in the order read.
  public ArrayList<String[]> getErrors()
  {
    return errors;
  }
}
