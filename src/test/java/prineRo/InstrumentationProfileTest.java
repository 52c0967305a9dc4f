/*
 * Exercises instrumentation profile files under lps/conf: instrumentation profile conf files in
 * nd_profiles, discovery browse paths, deploy.conf entries per JVM, managed XML profiles in
 * nd_iprofiles, functional groups, default profiles generated from jar contents, and loading a
 * profile into a running agent. Most tests first write or delete the files they check, so
 * leftovers from earlier runs do not change the results. Several calls return an Object[] whose
 * element 0 is the success flag and element 1 a message.
 */
package prineRo;

import static org.junit.Assert.*;

import com.cavisson.netdiagnostics.Bean.ReadXml;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class InstrumentationProfileTest extends ServletTestBase
{
  private static final String CONF = "lps/conf/";
  private static final String PROFILES = CONF + "nd_iprofiles/";

  /**
   * The varargs array goes to call as one String[] argument, and only the flag at index 0 is
   * returned.
   */
  private static Object added(String name, String... values) throws Exception
  {
    return ((Object[])call(name, values))[0];
  }

  @Test
  public void profileSettingsAddEachTierServerAndAppOnce() throws Exception
  {
    // Deleting first lets creation succeed on reruns.
    new File(WORK, CONF + "nd_profiles/instrprof.conf").delete();
    assertEquals(true, added("createNewProfile", "instrprof", "1024", "2048"));
    // Creating a profile whose name already exists is refused.
    assertEquals(false, added("createNewProfile", "instrprof"));
    // A server is refused before its tier exists, so tiers must be added first, then servers, then
    // apps.
    assertEquals(false, added("addServerInfo", "instrprof", "Web", "s1", "7891"));
    assertEquals(true, added("addTierInfo", "instrprof", "Web"));
    Object[] again = (Object[])call("addTierInfo", new String[]{"instrprof", "Web"});
    assertEquals(false, again[0]);
    assertTrue(again[1].toString().contains("already exists"));
    assertEquals(true, added("addServerInfo", "instrprof", "Web", "s1", "7891"));
    assertEquals(true, added("addAppInstanceInfo", "instrprof", "Web", "s1", "shop", "7892"));
    // The file holds each setting once, pipe-joined, in the order added.
    assertEquals("ParrelelDataBufferSize|1024\nSQLBufferMaxSize|2048\nTIER|Web\nSERVER|Web|s1|7891\nAPP|Web|s1|shop|7892\n",
        read(CONF + "nd_profiles/instrprof.conf"));
  }

  @Test
  public void discoveryBrowsePaths() throws Exception
  {
    // A header-only history file makes the list start empty.
    write(CONF + "browse_path_history.txt", "# server|path\n");
    assertEquals(true, call("addDiscoverInstrumentationProfileToServer", "instrsrv|/apps/a.jar"));
    call("addDiscoverInstrumentationProfileToServer", "instrsrv|/apps/b.war");
    assertEquals(true, call("DeleteDiscoverInstrumentationDataFromServer", new String[]{"instrsrv|/apps/a.jar"}));
    // After a.jar is deleted, only b.war remains, split into server and path.
    assertArrayEquals(new String[][]{{"instrsrv", "/apps/b.war"}}, (String[][])call("getAddedBrowsePathToTableDiscoverInstrumentationData"));
    assertTrue(((List)call("getListOfXMLFileDiscoverInstrumentationData")).contains("BackFrontTier.xml"));
  }

  @Test
  public void deployedProfilesOneForEachJVM() throws Exception
  {
    write(CONF + "deploy.conf", "");
    write(PROFILES + "instrdep.xml", "<profile/>\n");
    // Each entry is host, port, JVM id and profile file.
    assertEquals(true, call("addDeployinstrumentationprofiletoServer", "h1", "8080", "jvm1", "BackFrontTier.xml"));
    call("addDeployinstrumentationprofiletoServer", "h2", "8080", "jvm2", "BackFrontTier.xml");
    assertEquals(true, call("applyProfileToJVM", "h1", "8080", "jvm1", "instrdep.xml"));
    // jvm1 was re-pointed at instrdep.xml and is now listed after h2, so its updated entry sits at
    // the end.
    assertArrayEquals(new String[][]{{"h2", "8080", "jvm2", "BackFrontTier.xml"}, {"h1", "8080", "jvm1", "instrdep.xml"}},
        (String[][])call("getAddedServerListDiployInstrumentationProfile"));
    // Entries are deleted by their full pipe-joined line; only the h1 line stays in deploy.conf.
    assertEquals(true, call("deleteDeployinstrumentationprofiletoServer", new String[]{"h2|8080|jvm2|BackFrontTier.xml"}));
    assertEquals("h1|8080|jvm1|instrdep.xml\n", read(CONF + "deploy.conf"));
    assertTrue(((List)call("getListOfXMLFileDiployInstrumentationProfile")).contains("instrdep.xml"));
  }

  @Test
  public void managedProfilesSaveResetDelete() throws Exception
  {
    write(CONF + "deploy.conf", "");
    // The profile file is named after the JVM id; save-as then overwrites it with the second body.
    assertEquals(true, call("savemanagedinstrumentationprofiletoServer", "h3", "9090", "instrjvm", new StringBuffer("<profile>1</profile>")));
    assertEquals(true, call("saveAsmanagedinstrumentationprofiletoServer", "h3", "9090", "instrjvm", new StringBuffer("<profile>2</profile>")));
    assertEquals("<profile>2</profile>", read(PROFILES + "instrjvm.xml"));
    // Both saves produce a single deploy entry for the JVM.
    assertArrayEquals(new String[][]{{"h3", "9090", "instrjvm", "instrjvm.xml"}}, (String[][])call("getAddedServerListManageInstrumentationProfile"));
    // Resetting with an empty buffer copies BackFrontTier.xml's content over the JVM's profile.
    assertEquals(true, call("resetToDefaultManageInstrumentationprofiletoServer", "h3", "9090", "instrjvm", new StringBuffer()));
    assertEquals(read(PROFILES + "BackFrontTier.xml"), read(PROFILES + "instrjvm.xml"));
    assertTrue(((List)call("getListOfXMLFileManageInstrumentationProfile")).contains("instrjvm.xml"));
    assertEquals(true, call("deletemanagedinstrumentationprofiletoServer", new String[]{"instrjvm.xml"}));
    assertFalse(((List)call("getListOfXMLFileManageInstrumentationProfile")).contains("instrjvm.xml"));
    Map tree = (Map)call("getInstrumentationprofileData", new String[]{"BackFrontTier.xml"});
    // The tree maps tier to package to class to a list of method names, with tiers in file order,
    // Front before Back.
    assertEquals(Arrays.asList("Front", "Back"), Arrays.asList(tree.keySet().toArray()));
    assertEquals(Arrays.asList("execute", "executeQuery", "executeUpdate"), ((Map)((Map)tree.get("Back")).get("java.sql")).get("java.sql.Statement"));
  }

  @Test
  public void functionalGroups() throws Exception
  {
    write(CONF + "functional.txt", "");
    // Each call appends a "name|value" line.
    assertEquals(true, call("saveFunctionalGroupToServer", "instrgrpA|login\n"));
    call("saveFunctionalGroupToServer", "instrgrpB|cart\n");
    assertEquals(Arrays.asList("instrgrpA|login", "instrgrpB|cart"), call("getfunctionalGroup"));
    // After the update, only the two given lines remain, as read back below.
    assertEquals(true, call("updateFunctionalGroupInServer", "instrgrpC|pay", "instrgrpD|ship"));
    assertEquals(Arrays.asList("instrgrpC|pay", "instrgrpD|ship"), call("getreadFileInVector"));
    // Deletion matches the exact line.
    assertEquals(true, call("deleteFunctionalGroupFromServer", "instrgrpC|pay"));
    assertEquals(Arrays.asList("instrgrpD|ship"), call("getfunctionalGroup"));
  }

  @Test
  public void defaultProfileThroughAgent() throws Exception
  {
    File jar = new File(WORK, "instrapp.jar");
    // The jar has two class entries in nested packages plus a manifest; only the class entries
    // appear in the generated profile.
    try(ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar)))
    {
      for(String entry : new String[]{"com/acme/Cart.class", "com/acme/pay/Card.class", "META-INF/MANIFEST.MF"})
        zip.putNextEntry(new ZipEntry(entry));
    }
    String missing = WORK + "/instrmissing.jar";
    // Entries are separated by "####", each server|jar path|tier, followed by "$$1$$" and the
    // profile name. The second entry's jar is missing and is skipped, while the call still
    // succeeds.
    assertEquals(true, call("getCreateDefaultProfile", "s1|" + jar + "|t1####s1|" + missing + "|t2$$1$$instrdef"));
    // The tree maps jar to package to class to an empty method list.
    assertEquals("{instrapp.jar={com.acme={com.acme.Cart=[]}, com.acme.pay={com.acme.pay.Card=[]}}}",
        new ReadXml().getXMLData(new File(WORK, PROFILES + "instrdef.xml")).toString());
    new File(WORK, PROFILES + "instrnone.xml").delete();
    // When every listed jar is missing, the call returns false and no profile file is written.
    assertEquals(false, call("getCreateDefaultProfile", "s1|" + missing + "|t2$$1$$instrnone"));
    assertFalse(new File(WORK, PROFILES + "instrnone.xml").exists());
  }

  @Test
  public void loadProfileIntoRunningAgent() throws Exception
  {
    write(CONF + "lps.conf", "PORT=7893\n");
    assertEquals("7893", call("getLPSPortNumber"));
    String dir = (String)call("getConfigWorkPath");
    // The path ends with a slash, so file names are appended directly.
    assertEquals(WORK + "/" + PROFILES + ".whitelist/", dir);
    write(PROFILES + ".whitelist/instrwl.xml", "<profile/>\n");
    Vector out = (Vector)call("getCmdOutput", new URL("http://localhost:8090/"), "localhost", "7070", "instrjvm", "instrwl.xml");
    assertEquals("nd_control_rep:action=load_instrumentation_profile;bci_agent_ip=localhost;bci_agent_port=7070;jvm_id=instrjvm;file="
        + dir + "instrwl.xml;status=0;size=11", out.get(0));
    out = (Vector)call("getCmdOutput", new URL("http://localhost:8090/"), "localhost", "7070", "instrjvm", "instrnope.xml");
    // For a file absent from the whitelist directory, the last output line starts with ERROR.
    assertTrue(out.lastElement().toString().startsWith("ERROR"));
  }
}
