package pac1.Bean;

import java.io.Serializable;
import java.util.HashMap;
import pac1.Bean.GraphName.GraphNames;

// Graph data of one test run: its graph names and time-based data a request key (TestRunDataType.getHMapKey()).
public class TestRunData implements Serializable
{
  public static final String DEFAULT_KEY = "Default";
  private int testNum = -1;
  public GraphNames graphNames;
  private HashMap<String, TimeBasedTestRunData> timeBasedData = new HashMap<String, TimeBasedTestRunData>();

  public TimeBasedTestRunData getDefaultTimeBasedTestRunData()
  {
    return getTimeBasedTestRunDataByKey(DEFAULT_KEY);
  }

  // The data kept under key, new and empty the first time.
  public TimeBasedTestRunData getTimeBasedTestRunDataByKey(String key)
  {
    if(!timeBasedData.containsKey(key))
      timeBasedData.put(key, new TimeBasedTestRunData());
    return timeBasedData.get(key);
  }

  public void setTestNum(int testNum)
  {
    this.testNum = testNum;
    getDefaultTimeBasedTestRunData().msgData.setTestRun(testNum);
  }

  public int getTestNum()
  {
    return testNum;
  }

  // Loads the run that the default data's msgData names: its graph names and all its samples as recorded.
  public void initForNewTestRun() throws Exception
  {
    testNum = getDefaultTimeBasedTestRunData().msgData.getTestRun();
    TestRunData loaded = new ReportData(testNum).getTestRunData(-1, 0, null, "NA", "NA", "NA", "NA");
    graphNames = loaded.graphNames;
    timeBasedData = loaded.timeBasedData;
  }
}
