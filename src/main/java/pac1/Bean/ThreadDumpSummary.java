/*
 * Holds a result: a test-run number, a status flag, an error message and the array of per-dump
 * entries, each set on its own by its setter.
 */
package pac1.Bean;

import java.io.Serializable;

// The thread dumps of a test run, newest first, as getThreadDumpSummaryObj returns them to the client.
public class ThreadDumpSummary implements Serializable
{
  private int trNum;
  /**
   * errorMsg starts as an empty string and the array as a zero-length one, so neither reads as
   * null unless a setter passes null.
   */
  private String errorMsg = "";
  private boolean status;
  private ThreadDumpSummaryInfo[] threadDumpSummaryInfo = new ThreadDumpSummaryInfo[0];

  public void setTRNum(int trNum)
  {
    this.trNum = trNum;
  }

  public int getTRNum()
  {
    return trNum;
  }

  public void setErrorMsg(String errorMsg)
  {
    this.errorMsg = errorMsg;
  }

  public String getErrorMsg()
  {
    return errorMsg;
  }

  public void setStatus(boolean status)
  {
    this.status = status;
  }

  public boolean getStatus()
  {
    return status;
  }

  public void setThreadDumpSummaryInfo(ThreadDumpSummaryInfo[] threadDumpSummaryInfo)
  {
    this.threadDumpSummaryInfo = threadDumpSummaryInfo;
  }

  public ThreadDumpSummaryInfo[] getThreadDumpSummaryInfo()
  {
    return threadDumpSummaryInfo;
  }
}
