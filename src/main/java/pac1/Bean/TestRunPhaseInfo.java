package pac1.Bean;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;

/* Phases of a test run: <work>/webapps/logs/TR<n>/phases.dat, lines of '|'-separated fields, '#' comments:
 *   <phase name>|<start HH:MM:SS>|<end HH:MM:SS, NA while the phase runs>|<parent id: 0 for the controller, else the generator's id>
 * Times count from the run's first sample (see ReportData). */
public class TestRunPhaseInfo
{
  private static String className = "TestRunPhaseInfo";
  private int testRun;
  private String encoding;
  private int maxNCppParentId;

  public TestRunPhaseInfo(int testRun, String encoding, int maxNCppParentId)
  {
    this.testRun = testRun;
    this.encoding = encoding;
    this.maxNCppParentId = maxNCppParentId;
  }

  // The fields of each phase whose parent id is at most maxNCppParentId (all when it is negative).
  public ArrayList getPhaseInfo() throws Exception
  {
    ArrayList<String[]> phases = new ArrayList<String[]>();
    File file = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/phases.dat");
    Log.debugLog(className, "getPhaseInfo", "", "", "Reading " + file + ", maxNCppParentId = " + maxNCppParentId);
    for(String line : Files.readAllLines(file.toPath(), Charset.forName(encoding)))
    {
      String[] fields = rptUtilsBean.split(line.trim(), "|");
      if(fields.length > 3 && !line.startsWith("#") && (maxNCppParentId < 0 || Integer.parseInt(fields[3]) <= maxNCppParentId))
        phases.add(fields);
    }
    return phases;
  }

  public String[] getPhase(String phaseName) throws Exception
  {
    for(Object phase : getPhaseInfo())
      if(((String[])phase)[0].equals(phaseName))
        return (String[])phase;
    throw new IllegalArgumentException("No phase " + phaseName + " in test run " + testRun);
  }
}
