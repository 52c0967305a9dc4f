package com.cavisson.netdiagnostics.Bean;

import java.io.*;
import java.util.*;

public class ReadXml implements Serializable
{
  public LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,ArrayList<String>>>> getXMLData(File a0)
  {
    throw new UnsupportedOperationException();
  }
}
