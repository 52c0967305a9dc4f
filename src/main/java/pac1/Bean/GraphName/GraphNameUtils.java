package pac1.Bean.GraphName;

import java.io.IOException;

public class GraphNameUtils
{
  // Bytes of one record of TR<n>/rtgMessage.dat: the timestamp and one value a graph index (see ReportData).
  public static long getMsgDataSizeByTestNum(int testRun) throws IOException
  {
    return 8 + 8L * new GraphNames(testRun).getNumGraphs();
  }
}
