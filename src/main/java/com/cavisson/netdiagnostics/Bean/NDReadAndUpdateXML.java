package com.cavisson.netdiagnostics.Bean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import pac1.Bean.Config;
import pac1.Bean.Log;
import pac1.Bean.rptUtilsBean;

// The instrumentation profiles and their tables, under <work>/lps/conf/:
//   nd_iprofiles/<name>.xml       a profile (format at the top of ReadXml); BackFrontTier.xml is the default and global
//                                 profile, and the managed profile of a JVM is nd_iprofiles/<jvmId>.xml;
//   deploy.conf                   the profile each JVM uses, lines host|port|jvmId|profile (one line a JVM);
//   browse_path_history.txt       the source or archive paths added for discovery, lines server|path as the client sends them.
// "#" lines and blank lines are comments. An entry to delete is a whole line or its leading fields (e.g. host|port|jvmId).
public class NDReadAndUpdateXML
{
  private static String className = "NDReadAndUpdateXML";
  static final String CONF_DIR = Config.getWorkPath() + "/lps/conf/";
  static final String PROFILE_DIR = CONF_DIR + "nd_iprofiles/";
  private static final String DEFAULT_PROFILE = PROFILE_DIR + "BackFrontTier.xml";
  private static final String DEPLOY_CONF = CONF_DIR + "deploy.conf";
  private static final String BROWSE_PATH_HISTORY = CONF_DIR + "browse_path_history.txt";

  public boolean writeAddedBrowsePathToHistory(String serverInfo)
  {
    return appendLine(BROWSE_PATH_HISTORY, serverInfo);
  }

  public void deleteAddedSourceArchivePath(String[] entries)
  {
    removeLines(BROWSE_PATH_HISTORY, entries);
  }

  public String[][] getAddedBrowsePath()
  {
    return table(BROWSE_PATH_HISTORY);
  }

  // The JVM's line is replaced, so a JVM uses one profile.
  public void appendServerDetailToConfFile(String host, String port, String jvmId, String profile)
  {
    String jvm = host + "|" + port + "|" + jvmId;
    removeLines(DEPLOY_CONF, new String[]{jvm});
    appendLine(DEPLOY_CONF, jvm + "|" + profile);
  }

  // The counterpart of appendServerDetailToConfFile.
  public void deleteServerDetailFromConfFile(String[] entries)
  {
    removeLines(DEPLOY_CONF, entries);
  }

  public String[][] getAddedServerList()
  {
    return table(DEPLOY_CONF);
  }

  // Saves the managed profile of a JVM; applyToJVM "Yes" also makes it the profile the JVM uses in deploy.conf.
  public void updateXmlFile(String host, String port, String jvmId, String applyToJVM, StringBuffer xmlData) throws IOException
  {
    write(PROFILE_DIR + jvmId + ".xml", xmlData.toString());
    if(applyToJVM.equals("Yes"))
      appendServerDetailToConfFile(host, port, jvmId, jvmId + ".xml");
  }

  // The managed profile of a JVM becomes the default profile, whose content is also left in xmlData.
  public void setDefaultValueInXML(String jvmId, StringBuffer xmlData) throws IOException
  {
    StringBuffer content = getGlobalFileContent();
    write(PROFILE_DIR + jvmId + ".xml", content.toString());
    xmlData.setLength(0);
    xmlData.append(content);
  }

  public void deleteProfiles(String[] names)
  {
    for(String name : names)
      Log.debugLog(className, "deleteProfiles", "", "", name + " deleted = " + new File(PROFILE_DIR + name).delete());
  }

  // Names of the profile XMLs, sorted.
  public ArrayList<String> getListOfXMLFile()
  {
    String[] names = new File(PROFILE_DIR).list((dir, name) -> name.endsWith(".xml"));
    ArrayList<String> list = new ArrayList<String>(Arrays.asList(names == null ? new String[0] : names));
    list.sort(null);
    return list;
  }

  // The content of the default (global) profile, empty when it can not be read.
  public StringBuffer getGlobalFileContent()
  {
    try
    {
      return new StringBuffer(new String(Files.readAllBytes(new File(DEFAULT_PROFILE).toPath()), "UTF-8"));
    }
    catch(IOException e)
    {
      Log.stackTraceLog(className, "getGlobalFileContent", "", "", "Can not read " + DEFAULT_PROFILE, e);
      return new StringBuffer();
    }
  }

  // Writes the profile that the agent built for the application files (one XML part each, empty where it failed) to
  // nd_iprofiles/<name>.xml for each name; answers the names of the files written, one a line, empty when none.
  public StringBuffer writeBufferValuetoXmlFile(ArrayList profileNames, ArrayList xmlParts)
  {
    StringBuffer profile = new StringBuffer();
    for(Object part : xmlParts)
      profile.append(part);
    StringBuffer written = new StringBuffer();
    if(profile.toString().trim().isEmpty())
      return written;
    for(Object name : profileNames)
    {
      try
      {
        write(PROFILE_DIR + name + ".xml", "<profile>\n" + profile + "</profile>\n");
        written.append(name).append(".xml\n");
      }
      catch(IOException e)
      {
        Log.stackTraceLog(className, "writeBufferValuetoXmlFile", "", "", "Can not write profile " + name, e);
      }
    }
    return written;
  }

  private static void write(String path, String text) throws IOException
  {
    new File(path).getParentFile().mkdirs();
    Files.write(new File(path).toPath(), text.getBytes("UTF-8"));
  }

  private static boolean appendLine(String path, String line)
  {
    try(FileWriter out = new FileWriter(path, true))
    {
      out.write(line + "\n");
      return true;
    }
    catch(IOException e)
    {
      Log.stackTraceLog(className, "appendLine", "", "", "Can not write " + path, e);
      return false;
    }
  }

  // True when the line is the key or starts with the key's fields.
  static boolean isKey(String line, String key)
  {
    return line.equals(key) || line.startsWith(key + "|");
  }

  private static void removeLines(String path, String[] entries)
  {
    Vector<String> lines = rptUtilsBean.readFileInVector(path);
    for(String entry : entries)
      lines.removeIf(line -> isKey(line, entry));
    try(FileWriter out = new FileWriter(path))
    {
      for(String line : lines)
        out.write(line + "\n");
    }
    catch(IOException e)
    {
      Log.stackTraceLog(className, "removeLines", "", "", "Can not write " + path, e);
    }
  }

  // Lines that are not comments.
  static List<String> records(String path)
  {
    Vector<String> lines = rptUtilsBean.readFileInVector(path);
    lines.removeIf(line -> line.trim().isEmpty() || line.startsWith("#"));
    return lines;
  }

  private static String[][] table(String path)
  {
    List<String> lines = records(path);
    String[][] rows = new String[lines.size()][];
    for(int i = 0; i < rows.length; i++)
      rows[i] = rptUtilsBean.split(lines.get(i), "|");
    return rows;
  }
}
