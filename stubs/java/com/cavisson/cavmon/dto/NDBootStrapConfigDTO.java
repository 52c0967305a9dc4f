package com.cavisson.cavmon.dto;

import java.io.*;
import java.util.*;
import pac1.Bean.Config;

public class NDBootStrapConfigDTO implements Serializable
{
  public Object setServerName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setReqType(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setArrAppFilePaths(ArrayList a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setOption(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setGlobalFile(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object getArrBootStrapConfig()
  {
    throw new UnsupportedOperationException();
  }

  public int[] getStatusOfEachXML()
  {
    throw new UnsupportedOperationException();
  }

  public StringBuffer[] getErrMsgOfEachXML()
  {
    throw new UnsupportedOperationException();
  }

  public int getOverallStatus()
  {
    throw new UnsupportedOperationException();
  }

  public Object getOverallErrMsg()
  {
    throw new UnsupportedOperationException();
  }
}
