/*
 * Covers check profiles stored by project/subproject/name and evaluated against a test run's
 * output file, and event profiles (.egp) under webapps/profiles. It also covers merging an RTG
 * profile into a user property file, saving and reading scenario conf files including test-run
 * copies, keyword lookups, monitor profile vectors, runtime changes to a run's sorted scenario,
 * and deep copies. Several calls pass names containing "../" and expect false, null or an error
 * string.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Vector;
import org.junit.Test;
import pac1.Bean.CheckProfileDTO;
import pac1.Bean.RTGProfileData;

public class ProfileScenarioTest extends ServletTestBase
{
  /**
   * Each rule is id, metric, operator and threshold.
   */
  private static CheckProfileDTO dto(String desc, String[]... rules)
  {
    CheckProfileDTO dto = new CheckProfileDTO();
    dto.setDescription(desc);
    dto.setRules(new ArrayList<String[]>(Arrays.asList(rules)));
    return dto;
  }

  @Test
  public void checkProfilesSaveGetCopyDelete() throws Exception
  {
    // The path is project/subproject/name, and the user argument is recorded as updatedBy.
    assertEquals(true, call("saveCheckProfile", "chkproj/s1/cp1", dto("resp", new String[]{"r1", "resp", "<", "100"}), "/x", "u1", ""));
    CheckProfileDTO got = (CheckProfileDTO)call("getCheckProfileData", "chkproj/s1/cp1");
    assertEquals("resp", got.getDescription());
    assertEquals("u1", got.getUpdatedBy());
    assertArrayEquals(new String[]{"r1", "resp", "<", "100"}, got.getRules().get(0));
    // A copy stamps the copier as updatedBy; copying onto an existing target returns false.
    assertEquals(true, call("copyCheckProfile", "chkproj/s2/cp2", "chkproj/s1/cp1", "u2"));
    assertEquals(false, call("copyCheckProfile", "chkproj/s2/cp2", "chkproj/s1/cp1", "u2"));
    assertEquals("u2", ((CheckProfileDTO)call("getCheckProfileData", "chkproj/s2/cp2")).getUpdatedBy());
    // Projects map to their subprojects.
    assertEquals(Arrays.asList("s1", "s2"), ((HashMap)call("getCheckProfileProjectSubProject")).get("chkproj"));
    assertTrue(((ArrayList)call("getAllCheckProfileProjectSubProjectWithProfiles")).containsAll(Arrays.asList("chkproj/s1/cp1", "chkproj/s2/cp2")));
    assertEquals(true, call("deleteCheckProfile", new String[]{"chkproj/s2/cp2"}, ""));
    assertNull(call("getCheckProfileData", "chkproj/s2/cp2"));
    // Deleting a profile that no longer exists returns false.
    assertEquals(false, call("deleteCheckProfile", new String[]{"chkproj/s2/cp2"}, ""));
    assertEquals(false, call("saveCheckProfile", "../../../chkout", dto("x"), "/x", "u1", ""));
  }

  @Test
  public void checkRulesResultsOfTestRun() throws Exception
  {
    // The last argument ties the profile to run 6001.
    assertEquals(true, call("saveCheckProfile", "rulecp", dto("d", new String[]{"r1", "resp", "<", "100"},
        new String[]{"r2", "err", "=", "0"}, new String[]{"r3", "tps", ">", "1"}), "/x", "u1", "6001"));
    write("webapps/logs/TR6001/chkout.txt", "# metric|value\nresp|120.5\nerr|0\n");
    CheckProfileDTO res = (CheckProfileDTO)call("getCheckRulesResultDTO", "6001", "rulecp", "chkout.txt");
    // resp 120.5 fails "< 100", err 0 passes "= 0", and tps is absent from the file, so both its
    // value and its status are NA.
    assertArrayEquals(new String[]{"r1", "120.5", "Fail"}, res.getResults().get(0));
    assertArrayEquals(new String[]{"r2", "0", "Pass"}, res.getResults().get(1));
    assertArrayEquals(new String[]{"r3", "NA", "NA"}, res.getResults().get(2));
    // A missing output file yields null.
    assertNull(call("getCheckRulesResultDTO", "6001", "rulecp", "none.txt"));
  }

  private static Vector<String> lines(String... l)
  {
    return new Vector<String>(Arrays.asList(l));
  }

  @Test
  public void eventProfiles() throws Exception
  {
    write("webapps/profiles/evprof1.egp", "# c\nPROFILE_DESC = first\nUPDATED_BY = a\nKEY1 = v1\n");
    // Entries are [name, PROFILE_DESC] pairs.
    assertTrue(Arrays.deepToString((Object[])call("getAllProfileData")).contains("[evprof1, first]"));
    assertEquals("v1", ((Properties)call("getSelectedProfileData", "evprof1")).getProperty("KEY1"));
    assertTrue(call("getSelectedProfileData", "../sys/config").toString().startsWith("Error"));
    // Comment lines are dropped from the returned lines.
    assertEquals(lines("PROFILE_DESC = first", "UPDATED_BY = a", "KEY1 = v1"), call("readProfile", "evprof1"));
    assertEquals("Profile not found.", call("readProfile", "profnone"));
    Vector<String> body = lines("PROFILE_DESC = x", "UPDATED_BY = x", "KEY1 = v2");
    // The copy replaces PROFILE_DESC and UPDATED_BY with the given description and user and keeps
    // the other body lines.
    assertEquals(true, call("copyProfile", "evprof1", "evprof2", "second", body, "bob", "tom", "664"));
    assertEquals(lines("PROFILE_DESC = second", "UPDATED_BY = bob", "KEY1 = v2"), call("readProfile", "evprof2"));
    // Replacing writes evprof3 and removes evprof2.
    assertEquals(true, call("replaceProfile", "evprof2", "evprof3", "third", body, "ann", "tom", "664"));
    assertEquals("Profile not found.", call("readProfile", "evprof2"));
    assertEquals(lines("PROFILE_DESC = third", "UPDATED_BY = ann", "KEY1 = v2"), call("readProfile", "evprof3"));
    assertEquals(false, call("copyProfile", "evprof1", "../evprof4", "d", body, "bob", "tom", "664"));
    assertEquals("Error in reading profile", call("readProfile", "../sys/config"));
  }

  @Test
  public void rtgProfileDataAndUserProps() throws Exception
  {
    write("webapps/profiles/rtgprof.egp", "PROFILE_DESC = rtg\nGRAPH_COUNT = 4\n");
    // Profiles are keyed by file name without the extension.
    assertEquals("4", ((RTGProfileData)call("getRTGProfileDataObj")).getProfiles().get("rtgprof").getProperty("GRAPH_COUNT"));
    write("webapps/sys/rtgusers/u1.properties", "OWN = 1\nGRAPH_COUNT = 2\n");
    // Profile keys are merged into the user file: GRAPH_COUNT goes from 2 to 4, OWN is kept, and
    // UPDATED_BY becomes the fourth argument, u1.
    assertEquals(true, call("updatePropFiles", "rtgprof", "u1.properties", "webapps/sys/rtgusers", "u1", "tom"));
    Properties prop = new Properties();
    prop.load(new FileInputStream(WORK + "/webapps/sys/rtgusers/u1.properties"));
    assertEquals(Arrays.asList("1", "4", "u1"), Arrays.asList(prop.getProperty("OWN"), prop.getProperty("GRAPH_COUNT"), prop.getProperty("UPDATED_BY")));
    assertEquals(false, call("updatePropFiles", "profnone", "u1.properties", "webapps/sys/rtgusers", "u1", "tom"));
  }

  @Test
  public void saveAndReadScenario() throws Exception
  {
    Properties prop = new Properties();
    prop.setProperty("SCENARIO_NAME", "scenproj/sub/sc1");
    prop.setProperty("DURATION", "00:05:00");
    // A multi-line value becomes one keyword line per line in the file.
    prop.setProperty("SGRP", "g1 s1\ng2 s2");
    assertEquals(true, call("saveScenario", prop, "false", "u", false));
    assertTrue(read("scenarios/scenproj/sub/sc1.conf").endsWith("DURATION 00:05:00\nSGRP g1 s1\nSGRP g2 s2\n"));
    // Reading back gives Properties equal to those saved, with SGRP joined by newlines again.
    assertEquals(prop, call("readScenario", "scenproj/sub/sc1", "false", "", "u"));
    write("webapps/logs/TR6002/sorted_sc1.conf", "DURATION 00:10:00\nSGRP g1 s1\n");
    // "TestRun/6002" with "true" reads the run's sorted copy under webapps/logs/TR6002.
    Properties tr = (Properties)call("readScenario", "TestRun/6002", "true", "", "u");
    assertEquals("00:10:00", tr.getProperty("DURATION"));
    assertTrue(call("readScenario", "scenproj/sub/none", "false", "", "u").toString().contains("not found"));
    prop.setProperty("SCENARIO_NAME", "../../scenx");
    assertTrue(call("saveScenario", prop, "false", "u", false).toString().startsWith("Invalid"));
  }

  @Test
  public void scenarioKeywordValues() throws Exception
  {
    write("scenarios/scenproj/sub/sc2.conf", "# c\nDURATION 00:05:00\nSGRP g1 s1\nSGRP g2 s2\n");
    write("webapps/logs/TR6003/sorted_sc2.conf", "DURATION 00:10:00\nSGRP g1 s1\n");
    // "-1" reads the scenario file itself. This method returns only single-valued keywords, while
    // the next one returns repeated ones as a list.
    LinkedHashMap one = (LinkedHashMap)call("getKeywordValues", "scenproj/sub/sc2", "-1");
    assertEquals("{DURATION=00:05:00}", one.toString());
    assertEquals("{SGRP=[g1 s1, g2 s2]}", call("getKeywordValuesForMoreThanOneExist", "scenproj/sub/sc2", "-1").toString());
    // With run 6003, the sorted copy is read; SGRP appears there once, so it shows up as a plain
    // value.
    assertEquals("{DURATION=00:10:00, SGRP=g1 s1}", call("getKeywordValues", "scenproj/sub/sc2", "6003").toString());
    // A run without a scenario gives "NA".
    assertEquals(Arrays.asList("00:10:00", "NA"), call("getTestDurations", new int[]{6003, 6099}));
    // An unknown keyword gives "".
    assertArrayEquals(new String[]{"00:10:00", ""}, (String[])call("getKeyWordValue", new String[]{"DURATION", "KW_NONE"}));
  }

  @Test
  public void vectorsOfMonitorProfile() throws Exception
  {
    write("topology/montopo/monitor.mprof", "# t|s|v|p\nCUSTOM_MONITOR|h1|vecB|prog\nCUSTOM_MONITOR|h1|vecA|prog\nSTD_MONITOR|h1|vecC|x\n");
    // Only CUSTOM_MONITOR lines contribute their third field, and they come back as vecA, vecB
    // even though the file lists vecB first.
    assertEquals("[vecA, vecB]", call("getVetorsNameFromMprof", "montopo").toString());
    assertTrue(call("getVetorsNameFromMprof", "profnone").toString().startsWith("Error"));
  }

  @Test
  public void runtimeChangesReachRunningTest() throws Exception
  {
    write("webapps/logs/TR6004/sorted_sc.conf", "DURATION 00:05:00\nSGRP g1 s1\n");
    Object[] res = (Object[])call("applyRunTimeChanges", new String[]{"DURATION 00:20:00"}, "ALL", "6004", "", "false", "", "", "");
    assertEquals(true, res[0]);
    // The DURATION line is replaced in the run's sorted scenario, and SGRP is untouched.
    assertEquals("DURATION 00:20:00\nSGRP g1 s1\n", read("webapps/logs/TR6004/sorted_sc.conf"));
    res = (Object[])call("applyRunTimeChanges", new String[]{"DURATION 1"}, "ALL", "6999", "", "false", "", "", "");
    // Run 6999 has no scenario, so the flag is false.
    assertEquals(false, res[0]);
  }

  @Test
  public void copiedObjectIsDeep() throws Exception
  {
    ArrayList<String[]> list = new ArrayList<String[]>();
    list.add(new String[]{"a", "b"});
    ArrayList copy = (ArrayList)call("getCopiedObject", list, "java.util.ArrayList");
    // The copy's inner arrays are distinct objects with equal contents.
    assertNotSame(list.get(0), copy.get(0));
    assertArrayEquals(list.get(0), (String[])copy.get(0));
  }
}
