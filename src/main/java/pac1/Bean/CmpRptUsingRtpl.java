package pac1.Bean;

import java.io.File;
import java.io.PrintStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/* Compares the reports of a template across test runs: this run's and each listed run's (see RptGenUsingRtpl). Writes the
 * report set <work>/webapps/logs/TR<this run>/reports/reportSet/<set name>/reports.txt, one line a graph of a report of a run:
 *   <test run>|<report name>|<report type>|<groupId>.<graphId>.<vector>|<numbers of the graph, see RptGenUsingRtpl.getRptStats>
 * A list entry that is no test-run number names a file of the run folders (a server signature such as sysLimits.csv):
 * each run's copy, where it has one, goes to the report set as TR<n>_<file>. */
public class CmpRptUsingRtpl implements Serializable
{
  private static String className = "CmpRptUsingRtpl";
  private String testRun;
  private ArrayList<RptGenUsingRtpl> cmpData = new ArrayList<RptGenUsingRtpl>();

  // The flags are not read here.
  public CmpRptUsingRtpl(String testRun, boolean a1, boolean a2)
  {
    this.testRun = testRun.trim();
  }

  // The flags are not read here. False when the template or a run can not be read.
  public boolean genCmpRptSet(String templateName, String rptSetName, String[] list, boolean a3, boolean a4)
  {
    File setDir = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/reports/reportSet/" + rptSetName);
    ArrayList<String> runs = new ArrayList<String>(), files = new ArrayList<String>();
    runs.add(testRun);
    for(String entry : list)
      if(!entry.trim().matches("\\d+"))
        files.add(entry.trim());
      else if(!runs.contains(entry.trim()))
        runs.add(entry.trim());
    cmpData.clear();
    try
    {
      for(String run : runs)
      {
        RptGenUsingRtpl rpt = new RptGenUsingRtpl(run);
        rpt.genReports(templateName, 0, "NA", "NA", "NA");
        cmpData.add(rpt);
      }
      setDir.mkdirs();
      try(PrintStream out = new PrintStream(new File(setDir, "reports.txt")))
      {
        for(RptGenUsingRtpl rpt : cmpData)
          for(int r = 0; r < rpt.getReports().length; r++)
            for(int k = 0; k < rpt.getRptStats()[r].length; k++)
            {
              GraphUniqueKeyDTO key = rpt.getRptData()[r].getKeys()[k];
              StringBuilder line = new StringBuilder(rpt.getTestRun() + "|" + rpt.getReports()[r][0] + "|" + rpt.getReports()[r][1] + "|" + key.getGroupId() + "." + key.getGraphId() + "." + key.getVectorName());
              for(double v : rpt.getRptStats()[r][k])
                line.append("|").append(v);
              out.println(line);
            }
      }
      for(String run : runs)
        for(String file : files)
        {
          File sig = new File(Config.getWorkPath() + "/webapps/logs/TR" + run + "/" + file);
          if(sig.isFile())
            Files.copy(sig.toPath(), new File(setDir, "TR" + run + "_" + sig.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "genCmpRptSet", "", "", "Can not compare test runs " + runs + " with template " + templateName, e);
      return false;
    }
  }

  // The reports of each run, this run first.
  public Object getAnlsCmpRptData()
  {
    return cmpData;
  }
}
