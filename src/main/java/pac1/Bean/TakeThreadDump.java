package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;

// One JVM instance to take thread dumps of: an entry of a takeMultipleThreadDump request, or of the server data of a .tds
// schedule line (see getScheduleProfileObj), there "<server>,<ten fields below in order>[,<search pattern or ->]":
//  1 instanceName: the folder under the server that its dumps go to
//  2 processId: process id of the instance's JVM; "-" = the first JVM that jps lists with the search pattern in its line
//  3 processOwner: operating-system user the JVM runs as (handed to CmdExec, which runs commands as the service)
//  4 javaHome: JDK whose bin/jstack and bin/jps are used; "-" = those on PATH
//  5 jstackOption: options given to jstack, e.g. -l; "-" = none
//  6 dumpCount: number of dumps taken in a row
//  7 dumpInterval: seconds between two dumps (at least 1)
//  8 timeout: seconds one jstack may take; 0 = no limit
//  9 compress: YES = saved gzipped as _td.txt.gz
//  10 userNote: note saved beside each dump; "-" = none
// RunThreadDumpInstances fills status, errMsg and threadDumpFiles (paths under the work dir) when it has taken them.
public class TakeThreadDump implements Serializable
{
  private String instanceName;
  private String processId;
  private String processOwner;
  private String javaHome;
  private String jstackOption;
  private String dumpCount;
  private String dumpInterval;
  private String timeout;
  private String compress;
  private String userNote;
  private String testRunNum = "";
  private String serverName = "";
  private String userName = "";
  private String strTierName = "";
  private String searchPattern = "";
  boolean status;
  String errMsg = "";
  ArrayList<String> threadDumpFiles = new ArrayList<String>();

  public TakeThreadDump(String instanceName, String processId, String processOwner, String javaHome, String jstackOption, String dumpCount, String dumpInterval, String timeout, String compress, String userNote)
  {
    this.instanceName = instanceName;
    this.processId = processId;
    this.processOwner = processOwner;
    this.javaHome = javaHome;
    this.jstackOption = jstackOption;
    this.dumpCount = dumpCount;
    this.dumpInterval = dumpInterval;
    this.timeout = timeout;
    this.compress = compress;
    this.userNote = userNote;
  }

  public String getInstanceName()
  {
    return instanceName;
  }

  public String getProcessId()
  {
    return processId;
  }

  public String getProcessOwner()
  {
    return processOwner;
  }

  public String getJavaHome()
  {
    return javaHome;
  }

  public String getJstackOption()
  {
    return jstackOption;
  }

  public String getDumpCount()
  {
    return dumpCount;
  }

  public String getDumpInterval()
  {
    return dumpInterval;
  }

  public String getTimeout()
  {
    return timeout;
  }

  public String getCompress()
  {
    return compress;
  }

  public String getUserNote()
  {
    return userNote;
  }

  public void setTestRunNum(String testRunNum)
  {
    this.testRunNum = testRunNum;
  }

  public String getTestRunNum()
  {
    return testRunNum;
  }

  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  public String getServerName()
  {
    return serverName;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  public String getUserName()
  {
    return userName;
  }

  public void setStrTierName(String strTierName)
  {
    this.strTierName = strTierName;
  }

  public String getStrTierName()
  {
    return strTierName;
  }

  public void setSearchPattern(String searchPattern)
  {
    this.searchPattern = searchPattern;
  }

  public String getSearchPattern()
  {
    return searchPattern;
  }

  public boolean getStatus()
  {
    return status;
  }

  public String getErrMsg()
  {
    return errMsg;
  }

  public ArrayList<String> getThreadDumpFiles()
  {
    return threadDumpFiles;
  }
}
