/*
 * Bundles a request's run number, user, owner and profile name, set once in the constructor as
 * given with no setters, with a name-keyed schedule map that starts empty and can only be replaced
 * whole.
 */
package pac1.Bean;

import java.io.Serializable;
import java.util.LinkedHashMap;

// A thread-dump schedule profile as getScheduleProfileObj returns it: who asked for which run, and its schedules by name.
public class ThreadDumpReqDTO implements Serializable
{
  private String testRunNum;
  private String userName;
  private String owner;
  private String profileName;
  /**
   * Insertion-ordered; the setter stores the caller's map itself, so later changes made by either
   * side show in both.
   */
  private LinkedHashMap<String, ThreadDumpSchedule> threadDumpScheduleInfo = new LinkedHashMap<String, ThreadDumpSchedule>();

  public ThreadDumpReqDTO(String testRunNum, String userName, String owner, String profileName)
  {
    this.testRunNum = testRunNum;
    this.userName = userName;
    this.owner = owner;
    this.profileName = profileName;
  }

  public String getTestRunNum()
  {
    return testRunNum;
  }

  public String getUserName()
  {
    return userName;
  }

  public String getOwner()
  {
    return owner;
  }

  public String getProfileName()
  {
    return profileName;
  }

  public void setThreadDumpScheduleInfo(LinkedHashMap<String, ThreadDumpSchedule> threadDumpScheduleInfo)
  {
    this.threadDumpScheduleInfo = threadDumpScheduleInfo;
  }

  public LinkedHashMap<String, ThreadDumpSchedule> getThreadDumpScheduleInfo()
  {
    return threadDumpScheduleInfo;
  }
}
