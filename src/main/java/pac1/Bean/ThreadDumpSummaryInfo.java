/*
 * A plain mutable record of one dump's location (tier, server, instance), its log file name and
 * date, and the user note's file name, presence flag and text, all filled in by setters.
 */
package pac1.Bean;

import java.io.Serializable;

// One thread dump of a test run: where it was taken, its file, its date and the user note beside it.
public class ThreadDumpSummaryInfo implements Serializable
{
  private String tierName;
  private String serverName;
  private String instance;
  private String logFileName;
  private String date;
  private String userNoteFileName;
  /**
   * Defaults to false, and nothing here ties it to userNoteFileName or the note text, so the
   * setters can leave the three out of step.
   */
  private boolean isUserNoteFilePresent;
  /**
   * Starts as an empty StringBuffer, so a dump without a note gives empty text rather than null;
   * the setter replaces it with the caller's own buffer, which stays shared.
   */
  private StringBuffer userNoteFileContents = new StringBuffer();

  public void setTierName(String tierName)
  {
    this.tierName = tierName;
  }

  public String getTierName()
  {
    return tierName;
  }

  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  public String getServerName()
  {
    return serverName;
  }

  public void setInstance(String instance)
  {
    this.instance = instance;
  }

  public String getInstance()
  {
    return instance;
  }

  public void setLogFileName(String logFileName)
  {
    this.logFileName = logFileName;
  }

  public String getLogFileName()
  {
    return logFileName;
  }

  public void setDate(String date)
  {
    this.date = date;
  }

  public String getDate()
  {
    return date;
  }

  public void setUserNoteFileName(String userNoteFileName)
  {
    this.userNoteFileName = userNoteFileName;
  }

  public String getUserNoteFileName()
  {
    return userNoteFileName;
  }

  public void setIsUserNoteFilePresent(boolean isUserNoteFilePresent)
  {
    this.isUserNoteFilePresent = isUserNoteFilePresent;
  }

  public boolean getIsUserNoteFilePresent()
  {
    return isUserNoteFilePresent;
  }

  public void setUserNoteFileContents(StringBuffer userNoteFileContents)
  {
    this.userNoteFileContents = userNoteFileContents;
  }

  public StringBuffer getUserNoteFileContents()
  {
    return userNoteFileContents;
  }
}
