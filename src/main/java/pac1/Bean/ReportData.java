package pac1.Bean;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import pac1.Bean.GraphName.GraphNames;

/* The samples of a test run: <work>/webapps/logs/TR<n>/rtgMessage.dat, fixed-size binary records appended in time order,
 * big-endian as DataOutputStream writes them: an 8-byte long, the sample time in milliseconds since the epoch, then one
 * 8-byte double a graph index of the run's graph definition (see GraphNames), in index order.
 * Record size: 8 + 8 * number of graph indexes (GraphNameUtils.getMsgDataSizeByTestNum); a partial last record is not read.
 * Times in requests are "HH:MM:SS" from the run's first sample; "NA" leaves the window open. */
public class ReportData implements Serializable
{
  private static String className = "ReportData";
  public GraphNames graphNames;
  private int testRun;
  private DerivedDataDTO derivedDataDTO;

  public ReportData(int testRun) throws IOException
  {
    this(testRun, false);
  }

  // graphNamesByCaller: the caller gives the graph names with its request, so they are not read here.
  public ReportData(int testRun, boolean graphNamesByCaller) throws IOException
  {
    this.testRun = testRun;
    if(!graphNamesByCaller)
      createGraphNamesObj();
  }

  public void setDerivedDataDTO(DerivedDataDTO derivedDataDTO)
  {
    this.derivedDataDTO = derivedDataDTO;
  }

  // A run keeps all its samples in one rtgMessage.dat: never partitioned.
  public int getTestRun_Partition_Type()
  {
    return 0;
  }

  public GraphNames createGraphNamesObj() throws IOException
  {
    if(graphNames == null)
      graphNames = new GraphNames(testRun);
    return graphNames;
  }

  /* Samples of keys (all graphs when null) in the window that phaseName gives, else startTime..endTime, else the
   * last interval seconds of the run, averaged over granularity seconds (<= 0: as recorded); kept in a new TestRunData
   * under type's key (the default key when type is null). */
  public TestRunData getTestRunData(int granularity, int testRunDataType, boolean testAutoActivateMode, int numberOfPanels, String userName, GraphNames graphNames, String startTime, String endTime, String phaseName, String interval, boolean testViewMode, GraphUniqueKeyDTO[] keys, TestRunDataType type) throws Exception
  {
    Log.debugLog(className, "getTestRunData", "", "", "testRun = " + testRun + ", granularity = " + granularity + ", dataType = " + testRunDataType + ", autoActivate = " + testAutoActivateMode + ", panels = " + numberOfPanels + ", user = " + userName + ", start = " + startTime + ", end = " + endTime + ", phase = " + phaseName + ", interval = " + interval + ", viewMode = " + testViewMode);
    if(graphNames != null)
      this.graphNames = graphNames;
    createGraphNamesObj();
    long from = elapsedMs(startTime), to = elapsedMs(endTime);
    if(phaseName != null && !phaseName.equals("NA"))
    {
      String[] phase = new TestRunPhaseInfo(testRun, "UTF-8", -1).getPhase(phaseName);
      from = elapsedMs(phase[1]);
      to = elapsedMs(phase[2]);
    }
    long last = (from == -1 && to == -1 && interval != null && interval.matches("\\d+")) ? Long.parseLong(interval) * 1000 : 0;
    TestRunData trData = new TestRunData();
    trData.setTestNum(testRun);
    trData.graphNames = this.graphNames;
    trData.getTimeBasedTestRunDataByKey(type == null ? TestRunData.DEFAULT_KEY : type.getHMapKey()).msgData = readMsgData(keys, from, to, last, granularity);
    return trData;
  }

  public TestRunData getTestRunData(int granularity, int testRunDataType, GraphNames graphNames, String startTime, String endTime, String phaseName, String interval) throws Exception
  {
    return getTestRunData(granularity, testRunDataType, false, 1, "", graphNames, startTime, endTime, phaseName, interval, false, null, null);
  }

  public TimeBasedTestRunData getReqTimeBasedTestRunData(boolean testAutoActivateMode, String startTime, String endTime, String phaseName, int granularity, int testRunDataType, boolean testViewMode, int interval, int numberOfPanels, String userName, GraphUniqueKeyDTO[] keys, TestRunDataType type) throws Exception
  {
    TestRunData trData = getTestRunData(granularity, testRunDataType, testAutoActivateMode, numberOfPanels, userName, null, startTime, endTime, phaseName, String.valueOf(interval), testViewMode, keys, type);
    return trData.getTimeBasedTestRunDataByKey(type == null ? TestRunData.DEFAULT_KEY : type.getHMapKey());
  }

  // "HH:MM:SS" (or "MM:SS", "SS") to milliseconds; -1 for "NA" or nothing.
  static long elapsedMs(String time)
  {
    if(time == null || time.trim().equals("") || time.trim().equals("NA"))
      return -1;
    long secs = 0;
    for(String part : time.trim().split(":"))
      secs = secs * 60 + Long.parseLong(part);
    return secs * 1000;
  }

  // Records with from <= elapsed <= to (-1: open), or of the last lastMs ms when > 0, the values of keys, averaged a bucket.
  MsgData readMsgData(GraphUniqueKeyDTO[] keys, long from, long to, long lastMs, int granularity) throws IOException
  {
    File file = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/rtgMessage.dat");
    MsgData msgData = new MsgData();
    msgData.setTestRun(testRun);
    msgData.lastModified = file.lastModified();
    int numGraphs = graphNames.getNumGraphs();
    if(keys == null)
    {
      keys = new GraphUniqueKeyDTO[numGraphs];
      for(int i = 0; i < numGraphs; i++)
        keys[i] = graphNames.getGraphUniqueKeyDTOByIndex(i);
    }
    int[] index = new int[keys.length];
    for(int k = 0; k < keys.length; k++)
      if((index[k] = graphNames.getGraphDataIndexByGraphUniqueKeyDTO(keys[k])) < 0)
        throw new IllegalArgumentException("Graph " + keys[k] + " is not in test run " + testRun);
    msgData.keys = keys;
    // The client's copy is as new as the file: nothing to send again.
    if(derivedDataDTO != null && msgData.lastModified <= derivedDataDTO.getFileModTime())
      return msgData;
    long numRecords = file.length() / (8 + 8L * numGraphs);
    long[] times = new long[(int)numRecords];
    double[][] records = new double[(int)numRecords][numGraphs];
    try(DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file))))
    {
      for(int r = 0; r < numRecords; r++)
      {
        times[r] = in.readLong();
        for(int i = 0; i < numGraphs; i++)
          records[r][i] = in.readDouble();
      }
    }
    ArrayList<Long> bucketTimes = new ArrayList<Long>();
    ArrayList<double[]> sums = new ArrayList<double[]>();
    ArrayList<Integer> counts = new ArrayList<Integer>();
    long first = numRecords > 0 ? times[0] : 0, end = numRecords > 0 ? times[(int)numRecords - 1] : 0;
    for(int r = 0; r < numRecords; r++)
    {
      long elapsed = times[r] - first;
      if((from != -1 && elapsed < from) || (to != -1 && elapsed > to) || (lastMs > 0 && times[r] < end - lastMs))
        continue;
      long bucket = granularity > 0 ? first + elapsed / (granularity * 1000L) * granularity * 1000L : times[r];
      if(bucketTimes.isEmpty() || bucketTimes.get(bucketTimes.size() - 1) != bucket)
      {
        bucketTimes.add(bucket);
        sums.add(new double[keys.length]);
        counts.add(0);
      }
      int b = bucketTimes.size() - 1;
      for(int k = 0; k < keys.length; k++)
        sums.get(b)[k] += records[r][index[k]];
      counts.set(b, counts.get(b) + 1);
    }
    msgData.timeStamps = new long[bucketTimes.size()];
    msgData.values = new double[keys.length][bucketTimes.size()];
    for(int b = 0; b < bucketTimes.size(); b++)
    {
      msgData.timeStamps[b] = bucketTimes.get(b);
      for(int k = 0; k < keys.length; k++)
        msgData.values[k][b] = sums.get(b)[k] / counts.get(b);
    }
    return msgData;
  }
}
