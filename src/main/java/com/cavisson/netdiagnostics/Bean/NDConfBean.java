/*
 * Builds one profile's configuration file by appending lines to it. The setters only fill fields
 * and an ordered settings map; nothing is written until an add method runs. addNewProfile writes
 * the settings once, and only while the file is absent. addTier, addServer and addApp each read
 * the file's records through NDReadAndUpdateXML and append one line when the parent line is
 * present and the key is not. Calls must therefore come in the order profile, tier, server, app,
 * with the needed names set first. Errors collect in the caller's buffer, and result turns that
 * buffer into the answer.
 */
package com.cavisson.netdiagnostics.Bean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import pac1.Bean.Log;

// A profile's settings and the tiers, servers and application instances it covers, in
// <work>/lps/conf/nd_profiles/<profile>.conf, "#" comments, lines:
//   <setting>|<value>                       a setting given at creation, named as its setter less "set" (FPBufferMaxSize|1024)
//   TIER|<tier>
//   SERVER|<tier>|<server>|<agent port>
//   APP|<tier>|<server>|<app>|<NDL port>
// Each add answers {Boolean added, String error message ("" when added)}; each profile, tier, server and app is added once.
public class NDConfBean
{
  private static String className = "NDConfBean";
  private String profileName = "";
  private String tierName = "";
  private String serverName = "";
  private String appName = "";
  /**
   * Ports stay 0 when not set, so addServer or addApp would write |0 as the port.
   */
  private int ndAgentPort;
  private int ndlPort;
  /**
   * The map keeps insertion order, so addNewProfile writes settings in the order their setters
   * were first called; calling a setter again replaces the value but keeps its place. A null
   * Boolean is written as the text null.
   */
  private LinkedHashMap<String, Object> settings = new LinkedHashMap<String, Object>();

  public void setProfileName(String profileName)
  {
    this.profileName = profileName;
  }

  public void setParrelelDataBufferSize(int value)
  {
    settings.put("ParrelelDataBufferSize", value);
  }

  public void setSQLBufferMaxSize(int value)
  {
    settings.put("SQLBufferMaxSize", value);
  }

  public void setSQLRecordBufferMaxSize(int value)
  {
    settings.put("SQLRecordBufferMaxSize", value);
  }

  public void setLogBufferMaxSize(int value)
  {
    settings.put("LogBufferMaxSize", value);
  }

  public void setMemAllocBufferMaxSize(int value)
  {
    settings.put("MemAllocBufferMaxSize", value);
  }

  public void setFPBufferMaxEntry(int value)
  {
    settings.put("FPBufferMaxEntry", value);
  }

  public void setMaxMethodCallStack(int value)
  {
    settings.put("MaxMethodCallStack", value);
  }

  public void setInitialNumOfConcurrentFP(int value)
  {
    settings.put("InitialNumOfConcurrentFP", value);
  }

  public void setIncrementNumOfConcurrentFP(int value)
  {
    settings.put("IncrementNumOfConcurrentFP", value);
  }

  public void setFPBufferMaxSize(int value)
  {
    settings.put("FPBufferMaxSize", value);
  }

  public void setMetadataBufferMaxSize(int value)
  {
    settings.put("MetadataBufferMaxSize", value);
  }

  public void setDebugLogFileROSize(int value)
  {
    settings.put("DebugLogFileROSize", value);
  }

  public void setOmitNonNSFP(Boolean value)
  {
    settings.put("OmitNonNSFP", value);
  }

  public void setNDDebugLogLevel(int value)
  {
    settings.put("NDDebugLogLevel", value);
  }

  public void setNDProcessMode(int value)
  {
    settings.put("NDProcessMode", value);
  }

  public void setTierName(String tierName)
  {
    this.tierName = tierName;
  }

  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  public void setNDAgentPort(int ndAgentPort)
  {
    this.ndAgentPort = ndAgentPort;
  }

  public void setAppName(String appName)
  {
    this.appName = appName;
  }

  public void setNDLPort(int ndlPort)
  {
    this.ndlPort = ndlPort;
  }

  public Object[] addNewProfile(StringBuffer errMsg)
  {
    File file = profileFile();
    // Only the first failing check adds a message; the file's existence is tested, not its
    // contents, so an existing empty profile still blocks a new one.
    if(profileName.trim().isEmpty())
      errMsg.append("Profile name is empty.");
    else if(file.exists())
      errMsg.append("Profile " + profileName + " already exists.");
    else
    {
      StringBuffer text = new StringBuffer();
      for(Map.Entry<String, Object> setting : settings.entrySet())
        text.append(setting.getKey()).append("|").append(setting.getValue()).append("\n");
      // FileWriter does not create missing directories; if mkdirs fails, the failure shows up as
      // the write error in append.
      file.getParentFile().mkdirs();
      // With no settings the text is empty, yet appending still creates the file, so addTier then
      // finds the profile.
      append(text.toString(), errMsg);
    }
    return result(errMsg);
  }

  public Object[] addTier(StringBuffer errMsg)
  {
    return add(null, "TIER|" + tierName, "", "Tier " + tierName, errMsg);
  }

  public Object[] addServer(StringBuffer errMsg)
  {
    // For tier Front, server s1 and port 7892, this needs a TIER|Front line and appends
    // SERVER|Front|s1|7892. The duplicate test uses the key without the port, so s1 with another
    // port is still refused.
    return add("TIER|" + tierName, "SERVER|" + tierName + "|" + serverName, "|" + ndAgentPort, "Server " + serverName, errMsg);
  }

  public Object[] addApp(StringBuffer errMsg)
  {
    return add("SERVER|" + tierName + "|" + serverName, "APP|" + tierName + "|" + serverName + "|" + appName, "|" + ndlPort, "Application " + appName, errMsg);
  }

  // Adds the line key + rest when the profile holds the parent line and not yet the key.
  private Object[] add(String parent, String key, String rest, String what, StringBuffer errMsg)
  {
    List<String> lines = NDReadAndUpdateXML.records(profileFile().getPath());
    // A missing file takes precedence over the other checks; the parent message turns separators
    // into spaces, e.g. "TIER Front does not exist in profile p."
    if(!profileFile().exists())
      errMsg.append("Profile " + profileName + " does not exist.");
    else if(parent != null && !has(lines, parent))
      errMsg.append(parent.replace('|', ' ') + " does not exist in profile " + profileName + ".");
    else if(has(lines, key))
      errMsg.append(what + " already exists in profile " + profileName + ".");
    else
      append(key + rest + "\n", errMsg);
    return result(errMsg);
  }

  private static boolean has(List<String> lines, String key)
  {
    // isKey matches the whole line or its leading fields, so key TIER|Front matches line
    // TIER|Front but not TIER|Frontend.
    for(String line : lines)
      if(NDReadAndUpdateXML.isKey(line, key))
        return true;
    return false;
  }

  private void append(String text, StringBuffer errMsg)
  {
    try(FileWriter out = new FileWriter(profileFile(), true))
    {
      out.write(text);
    }
    catch(IOException e)
    {
      // The write failure is both logged and put into errMsg, so the caller's answer becomes
      // false.
      Log.stackTraceLog(className, "append", "", "", "Can not write profile " + profileName, e);
      errMsg.append("Can not write profile " + profileName + ".");
    }
  }

  private File profileFile()
  {
    return new File(NDReadAndUpdateXML.CONF_DIR + "nd_profiles/" + profileName + ".conf");
  }

  private static Object[] result(StringBuffer errMsg)
  {
    // Success is judged only by an empty errMsg, so the caller must pass an empty buffer; any text
    // already in it makes the answer false.
    Log.debugLog(className, "result", "", "", errMsg.length() == 0 ? "Added." : errMsg.toString());
    return new Object[]{errMsg.length() == 0, errMsg.toString()};
  }
}
