package pac1.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

// Raw data of the reports of a template for a part of a test run.
public class CalcDataForAnls
{
  private static String className = "CalcDataForAnls";

  /* params: [1] test run, [2] start and [3] end time ("HH:MM:SS" from the run's first sample, "NA" open), [4] seconds a
   * point averages (0: as recorded), [6] template. The samples of each report's graphs (see RptGenUsingRtpl), in report order. */
  public Object getAnalysisRawDataObj(Vector params) throws Exception
  {
    Log.debugLog(className, "getAnalysisRawDataObj", "", "", "params = " + params);
    RptGenUsingRtpl rpt = new RptGenUsingRtpl(params.get(1).toString());
    rpt.genReports(params.get(6).toString(), Integer.parseInt(params.get(4).toString().trim()), params.get(2).toString(), params.get(3).toString(), "NA");
    return new ArrayList<MsgData>(Arrays.asList(rpt.getRptData()));
  }
}
