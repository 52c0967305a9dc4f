package pac1.Bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Vector;

// A script as ScriptFlowUtils reads it: its type (C or JAVA) and, by flow file, the pages and transactions it starts.
public class ScriptFlowData implements Serializable
{
  private String scriptName;
  private String scriptType;
  private LinkedHashMap<String, Vector<String>> pages;
  private LinkedHashMap<String, Vector<String>> transactions;

  public ScriptFlowData(String scriptName, String scriptType, LinkedHashMap<String, Vector<String>> pages, LinkedHashMap<String, Vector<String>> transactions)
  {
    this.scriptName = scriptName;
    this.scriptType = scriptType;
    this.pages = pages;
    this.transactions = transactions;
  }

  public String getScriptName()
  {
    return scriptName;
  }

  public String getScriptType()
  {
    return scriptType;
  }

  public LinkedHashMap<String, Vector<String>> getPages()
  {
    return pages;
  }

  public LinkedHashMap<String, Vector<String>> getTransactions()
  {
    return transactions;
  }
}
