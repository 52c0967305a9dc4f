/*
 * Stores check profiles as line files and evaluates them against a test run's measured values.
 * profileFile maps a profile name and test run to a file through FileBean.inside, and callers
 * treat a null file as missing. read parses a file into a CheckProfileDTO and write serializes one
 * back, replacing the whole file. getCheckRulesResultDTO combines a profile with the run's metric
 * file and fills one result for each rule using holds. The listing methods walk the project and
 * subproject directories.
 */
package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Check profiles: <work>/webapps/check_profiles/<project>/<subproject>/<name>.cprof, named "project/subproject/name"
// ("name" alone is default/default/name); those saved for a test run (testRun above 0) go to
// <work>/webapps/logs/TR<n>/check_profiles/ instead. Lines: DESC|<description>, UPDATED_BY|<user>,
// RULE|<name>|<metric>|<operator: > >= < <= = !=>|<threshold>; '#' comments. A rule passes when "measured operator threshold" holds.
// The measured values of a test run are in <work>/webapps/logs/TR<n>/<output>, lines <metric>|<value>, '#' comments.
public class CheckProfileManagemenet
{
  private static String className = "CheckProfileManagemenet";

  private static File profileFile(String name, String testRun)
  {
    // Only a positive decimal without sign or leading zero picks the run's directory: "12" gives
    // TR12/check_profiles, while "0", "", "-1" or "007" use the shared directory.
    String dir = testRun.matches("[1-9][0-9]*") ? "/webapps/logs/TR" + testRun + "/check_profiles" : "/webapps/check_profiles";
    // A name without '/' gets default/default/, so "slo" becomes default/default/slo.cprof; a name
    // with any slash is used as given.
    return FileBean.inside(Config.getWorkPath() + dir, (name.indexOf('/') == -1 ? "default/default/" + name : name) + ".cprof");
  }

  private static CheckProfileDTO read(File file)
  {
    if(file == null || !file.isFile())
    {
      Log.errorLog(className, "read", "", "", "Check profile not found - " + file);
      return null;
    }
    CheckProfileDTO dto = new CheckProfileDTO();
    for(String line : rptUtilsBean.readFileInVector(file.getPath()))
    {
      String[] f = rptUtilsBean.split(line.trim(), "|");
      // Comment lines and unknown keys match neither branch and are skipped; a RULE line without
      // exactly five fields is dropped, and a later DESC or UPDATED_BY replaces an earlier one.
      if(f[0].equals("DESC") || f[0].equals("UPDATED_BY"))
      {
        // The value is cut from the trimmed line instead of taken from the split, so "DESC|a|b"
        // keeps the whole text "a|b".
        String value = line.trim().substring(f[0].length() + 1);
        if(f[0].equals("DESC"))
          dto.setDescription(value);
        else
          dto.updatedBy = value;
      }
      else if(f[0].equals("RULE") && f.length == 5)
        dto.getRules().add(Arrays.copyOfRange(f, 1, 5));
    }
    return dto;
  }

  private static boolean write(File file, CheckProfileDTO dto) throws Exception
  {
    if(file == null)
      return false;
    StringBuilder text = new StringBuilder("DESC|" + rptUtilsBean.replaceSpecialCharacter(dto.getDescription()) + "\nUPDATED_BY|" + dto.updatedBy + "\n");
    for(String[] rule : dto.getRules())
      text.append("RULE|").append(String.join("|", rule)).append('\n');
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
    return true;
  }

  /**
   * Comparisons are exact double comparisons, e.g. 250 with ">=" and 200 gives true. An unknown
   * operator throws and ends the whole evaluation.
   */
  private static boolean holds(double value, String operator, double threshold)
  {
    switch(operator)
    {
      case ">": return value > threshold;
      case ">=": return value >= threshold;
      case "<": return value < threshold;
      case "<=": return value <= threshold;
      case "=": return value == threshold;
      case "!=": return value != threshold;
      default: throw new IllegalArgumentException("Unknown operator " + operator);
    }
  }

  // The profile (the test run's copy if it has one) with one result a rule, from the test run's output file; null when either is missing.
  public Object getCheckRulesResultDTO(int testRun, String profileName, String output)
  {
    File file = profileFile(profileName, String.valueOf(testRun));
    // The run's own copy is preferred. For run 12 and "slo",
    // TR12/check_profiles/default/default/slo.cprof is used if present, otherwise the shared one.
    CheckProfileDTO dto = read(file != null && file.isFile() ? file : profileFile(profileName, ""));
    File out = FileBean.inside(Config.getWorkPath() + "/webapps/logs/TR" + testRun, output);
    if(dto == null || out == null || !out.isFile())
      return null;
    HashMap<String, String> values = new HashMap<String, String>();
    for(String line : rptUtilsBean.readFileInVector(out.getPath()))
    {
      String[] f = rptUtilsBean.split(line.trim(), "|");
      // Lines with fewer than two fields and '#' lines are skipped; a repeated metric keeps its
      // last value.
      if(f.length > 1 && !f[0].startsWith("#"))
        values.put(f[0], f[1].trim());
    }
    for(String[] rule : dto.getRules())
    {
      String value = values.get(rule[1]);
      // A metric missing from the output gives NA; otherwise both numbers are parsed, and a
      // non-numeric value or threshold throws NumberFormatException.
      String status = value == null ? "NA" : holds(Double.parseDouble(value), rule[2], Double.parseDouble(rule[3])) ? "Pass" : "Fail";
      dto.getResults().add(new String[]{rule[0], value == null ? "NA" : value, status});
    }
    return dto;
  }

  public Object getCheckProfileData(String profileName)
  {
    return read(profileFile(profileName, ""));
  }

  // False when the source is missing or the new profile exists.
  public Object copyCheckProfile(String profileName, String fromProfileName, String user) throws Exception
  {
    CheckProfileDTO dto = read(profileFile(fromProfileName, ""));
    File to = profileFile(profileName, "");
    // An existing target is never overwritten; the copy records the copying user as UPDATED_BY.
    if(dto == null || to == null || to.exists())
      return false;
    dto.updatedBy = user;
    return write(to, dto);
  }

  public Object deleteProfile(String[] profiles, String testRun)
  {
    boolean deleted = true;
    for(String name : profiles)
    {
      File file = profileFile(name, testRun);
      // The &= operator does not short-circuit, so every file is still tried after a failure; the
      // answer is true only when all were deleted, and also for an empty array.
      deleted &= file != null && file.delete();
    }
    return deleted;
  }

  // id is the saving user's, kept as UPDATED_BY; the work dir is the service's own, whatever netstormPath says.
  public Object saveCheckProfile(String profileName, CheckProfileDTO dto, String netstormPath, String id, String testRun) throws Exception
  {
    Log.debugLog(className, "saveCheckProfile", "", "", "profile = " + profileName + ", netstormPath = " + netstormPath + ", id = " + id + ", testRun = " + testRun);
    // This changes the caller's DTO; any existing profile file is then replaced.
    dto.updatedBy = id;
    return write(profileFile(profileName, testRun), dto);
  }

  // Project -> its subprojects, of the saved check profiles.
  public HashMap<String, ArrayList<String>> gerCheckProfileProjectSubProject()
  {
    HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
    String base = Config.getWorkPath() + "/webapps/check_profiles/";
    String[] projects = rptUtilsBean.getListOfDirs(base);
    for(int i = 0; projects != null && i < projects.length; i++)
      map.put(projects[i], new ArrayList<String>(Arrays.asList(rptUtilsBean.getListOfDirs(base + projects[i]))));
    return map;
  }

  // "project/subproject/name" of every saved check profile, sorted.
  public ArrayList<String> getAllCheckProfileProjectSubProjectWithProfiles()
  {
    ArrayList<String> list = new ArrayList<String>();
    String base = Config.getWorkPath() + "/webapps/check_profiles/";
    for(Map.Entry<String, ArrayList<String>> e : gerCheckProfileProjectSubProject().entrySet())
      for(String sub : e.getValue())
      {
        File[] files = rptUtilsBean.getListOfFilesWithMatchingPatteren(base + e.getKey() + "/" + sub, "*.cprof");
        for(int i = 0; files != null && i < files.length; i++)
          list.add(e.getKey() + "/" + sub + "/" + files[i].getName().replaceAll("\\.cprof$", ""));
      }
    // The projects come from a HashMap, whose order is unspecified, so the list is sorted here.
    Collections.sort(list);
    return list;
  }
}
