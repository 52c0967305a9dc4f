package pac1.Bean;

import java.io.*;
import java.util.*;

public class ScriptFlowUtils implements Serializable
{
  public ScriptFlowUtils()
  {
    throw new UnsupportedOperationException();
  }

  public ScriptFlowUtils(String a0, String a1, String a2, String a3, String a4, String a5, String a6, StringBuffer a7, boolean a8)
  {
    throw new UnsupportedOperationException();
  }

  public ScriptFlowUtils(String a0, boolean a1, StringBuffer a2)
  {
    throw new UnsupportedOperationException();
  }

  public ScriptFlowUtils(String a0, String a1, Boolean a2, StringBuffer a3)
  {
    throw new UnsupportedOperationException();
  }

  public ScriptFlowUtils(StringBuffer a0)
  {
    throw new UnsupportedOperationException();
  }

  public Vector<String> getTransListFromFlow(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public Vector<String> getPageListFromFlow(String a0, String a1, String a2, boolean a3)
  {
    throw new UnsupportedOperationException();
  }

  public Object initData()
  {
    throw new UnsupportedOperationException();
  }

  public ScriptFlowData getScriptFlowData()
  {
    throw new UnsupportedOperationException();
  }

  public Object changeScriptNameInFile(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }
}
