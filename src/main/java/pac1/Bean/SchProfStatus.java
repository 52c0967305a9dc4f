/*
 * Holds the five fields of one status line: four as text and the thread dump count as an int,
 * behind plain getters and setters that do no checks. toString puts them back together,
 * '|'-separated.
 */
package pac1.Bean;

import java.io.Serializable;

// State of the running schedule profile, one line of webapps/thread_dump_schedule/SchTDStatus.txt.
public class SchProfStatus implements Serializable
{
  /**
   * Text fields start as "NA" and the count starts at 0, so a status that is only partly set still
   * prints all five fields.
   */
  private String scheduleProfile = "NA";
  private String subScheduleProfile = "NA";
  private String schProfileStatus = "NA";
  private int threadDumpCount;
  private String lastThreadDumpTime = "NA";

  public void setSchProfileStatus(String schProfileStatus)
  {
    this.schProfileStatus = schProfileStatus;
  }

  public String getSchProfileStatus()
  {
    return schProfileStatus;
  }

  public void setScheduleProfile(String scheduleProfile)
  {
    this.scheduleProfile = scheduleProfile;
  }

  public String getScheduleProfile()
  {
    return scheduleProfile;
  }

  public void setSubScheduleProfile(String subScheduleProfile)
  {
    this.subScheduleProfile = subScheduleProfile;
  }

  public String getSubScheduleProfile()
  {
    return subScheduleProfile;
  }

  public void setThreadDumpCount(int threadDumpCount)
  {
    this.threadDumpCount = threadDumpCount;
  }

  public int getThreadDumpCount()
  {
    return threadDumpCount;
  }

  public void setLastThreadDumpTime(String lastThreadDumpTime)
  {
    this.lastThreadDumpTime = lastThreadDumpTime;
  }

  public String getLastThreadDumpTime()
  {
    return lastThreadDumpTime;
  }

  // Logged by getScheduleProfileStatusObj: the fields in the file's order.
  public String toString()
  {
    return scheduleProfile + "|" + subScheduleProfile + "|" + schProfileStatus + "|" + threadDumpCount + "|" + lastThreadDumpTime;
  }
}
