package com.cavisson.cavmon.dto;

import java.io.Serializable;
import java.util.ArrayList;

// Stand-in for the monitoring agent's bootstrap-configuration request and reply: the request names the application
// files of a server; the reply holds, for each file in order, its profile part, status (0, or -1 on error) and message.
public class NDBootStrapConfigDTO implements Serializable
{
  private String serverName;
  private String reqType;
  private ArrayList<String> arrAppFilePaths;
  private int option;
  private StringBuffer globalFile;
  private ArrayList<StringBuffer> arrBootStrapConfig;
  private int[] statusOfEachXML;
  private StringBuffer[] errMsgOfEachXML;
  private int overallStatus;
  private StringBuffer overallErrMsg = new StringBuffer();

  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  public void setReqType(String reqType)
  {
    this.reqType = reqType;
  }

  public String getReqType()
  {
    return reqType;
  }

  public void setArrAppFilePaths(ArrayList<String> arrAppFilePaths)
  {
    this.arrAppFilePaths = arrAppFilePaths;
  }

  public ArrayList<String> getArrAppFilePaths()
  {
    return arrAppFilePaths;
  }

  public void setOption(int option)
  {
    this.option = option;
  }

  public void setGlobalFile(StringBuffer globalFile)
  {
    this.globalFile = globalFile;
  }

  public void setArrBootStrapConfig(ArrayList<StringBuffer> arrBootStrapConfig)
  {
    this.arrBootStrapConfig = arrBootStrapConfig;
  }

  public ArrayList<StringBuffer> getArrBootStrapConfig()
  {
    return arrBootStrapConfig;
  }

  public void setStatusOfEachXML(int[] statusOfEachXML)
  {
    this.statusOfEachXML = statusOfEachXML;
  }

  public int[] getStatusOfEachXML()
  {
    return statusOfEachXML;
  }

  public void setErrMsgOfEachXML(StringBuffer[] errMsgOfEachXML)
  {
    this.errMsgOfEachXML = errMsgOfEachXML;
  }

  public StringBuffer[] getErrMsgOfEachXML()
  {
    return errMsgOfEachXML;
  }

  public void setOverallStatus(int overallStatus)
  {
    this.overallStatus = overallStatus;
  }

  public int getOverallStatus()
  {
    return overallStatus;
  }

  public StringBuffer getOverallErrMsg()
  {
    return overallErrMsg;
  }
}
