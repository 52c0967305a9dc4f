package com.cavisson.netdiagnostics.Bean;

import java.io.*;
import java.util.*;

public class NDReadAndUpdateXML implements Serializable
{
  public boolean writeAddedBrowsePathToHistory(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object deleteAddedSourceArchivePath(String[] a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object appendServerDetailToConfFile(String a0, String a1, String a2, String a3)
  {
    throw new UnsupportedOperationException();
  }

  public Object updateXmlFile(String a0, String a1, String a2, String a3, StringBuffer a4)
  {
    throw new UnsupportedOperationException();
  }

  public Object setDefaultValueInXML(String a0, StringBuffer a1)
  {
    throw new UnsupportedOperationException();
  }

  public Object deleteProfiles(String[] a0)
  {
    throw new UnsupportedOperationException();
  }

  public String[][] getAddedBrowsePath()
  {
    throw new UnsupportedOperationException();
  }

  public ArrayList getListOfXMLFile()
  {
    throw new UnsupportedOperationException();
  }

  public String[][] getAddedServerList()
  {
    throw new UnsupportedOperationException();
  }

  public StringBuffer getGlobalFileContent()
  {
    throw new UnsupportedOperationException();
  }
}
