package com.cavisson.netdiagnostics.Bean;

import java.io.*;
import java.util.*;
import pac1.Bean.Log;

public class NDConfBean implements Serializable
{
  public Object setProfileName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setParrelelDataBufferSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setSQLBufferMaxSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setSQLRecordBufferMaxSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setLogBufferMaxSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setMemAllocBufferMaxSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setFPBufferMaxEntry(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setMaxMethodCallStack(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setInitialNumOfConcurrentFP(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setIncrementNumOfConcurrentFP(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setFPBufferMaxSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setMetadataBufferMaxSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setDebugLogFileROSize(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setOmitNonNSFP(Boolean a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setNDDebugLogLevel(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setNDProcessMode(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object[] addNewProfile(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setTierName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object[] addTier(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setServerName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setNDAgentPort(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object[] addServer(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setAppName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setNDLPort(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object[] addApp(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }
}
