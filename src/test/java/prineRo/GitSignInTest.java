/*
 * Exercises the git and sign-in helpers against a stub dashboard HTTP server that is started once
 * for the class on an ephemeral port and stopped after the last test. startDashboard writes one
 * user table to two places: gitdata/users, whose path goes to the server, and
 * webapps/sys/sso_users, so both the plain and the SSO sign-in paths see the same accounts. The
 * git test builds its own bare repository and pushes a commit from an independent clone. Log,
 * diff, refresh and revert are then checked against history the servlet did not write.
 */
package prineRo;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import dashboard.DashboardServer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GitSignInTest extends ServletTestBase
{
  static HttpServer dashboard;
  static int port;

  @BeforeClass
  public static void startDashboard() throws Exception
  {
    // A header comment line followed by pipe-separated rows. gitadmin carries "Git Settings=2",
    // which gitConfigAndPermission later expects back as permission 2. gitdev's password contains
    // a space, and paramArr signs in with it through SSO.
    String users = "# user|password|acl|feature=permission\ngitadmin|secret|7|Git Settings=2\ngitdev|pw 1|4\n";
    // Port 0 lets the OS pick a free port; the real port is read back on the next line and used in
    // every URL below.
    dashboard = DashboardServer.start(0, write("gitdata/users", users).getPath());
    port = dashboard.getAddress().getPort();
    write("webapps/sys/sso_users", users);
  }

  @AfterClass
  public static void stopDashboard()
  {
    dashboard.stop(0);
  }

  static void sh(String cmd) throws Exception
  {
    // Running through /bin/sh -c allows && chains and >> redirects; the command text is the
    // assertion message, so a failing step names itself, and any non-zero exit fails the test.
    assertEquals(cmd, 0, new ProcessBuilder("/bin/sh", "-c", cmd).inheritIO().start().waitFor());
  }

  static Object git(String cmd, String path, String msg) throws Exception
  {
    // The eight positional arguments are command, path, message, the bare repo under WORK,
    // "gitdev+ws", "NS", 0 and "". The log check below expects plain "gitdev" as the author of
    // commits made this way.
    Vector<Object> v = new Vector<Object>(Arrays.asList(cmd, path, msg, WORK + "/gitdata/repo.git", "gitdev+ws", "NS", 0, ""));
    return call("runCmdForGitOpertation", v, "");
  }

  @Test
  public void gitOnScripts() throws Exception
  {
    String flow = "gitproj/sub/s1/flow.c";
    // Removes every repo and directory left by an earlier run and creates an empty bare repo, so
    // the test can be repeated.
    sh("cd " + WORK + " && rm -rf gitdata/repo.git gitdata/other webapps/scripts/.git webapps/scripts/gitproj && git init -q --bare gitdata/repo.git");
    assertEquals(Arrays.asList("SUCCESS"), git("GIT Clone", "", ""));
    write("webapps/scripts/" + flow, "line1\n");
    // Before the commit, the new file is reported in "?? path" untracked form, relative to
    // webapps/scripts.
    assertEquals(Arrays.asList("?? " + flow), git("GIT FILE", "gitproj", ""));
    assertEquals(Arrays.asList("SUCCESS"), git("GIT Commit", "gitproj", "first"));
    // A second clone appends line2 and pushes as gitother, leaving the remote one commit ahead of
    // the servlet's working copy.
    sh("cd " + WORK + "/gitdata && git clone -q repo.git other && cd other && echo line2 >> " + flow
      + " && git -c user.name=gitother -c user.email=gitother commit -qam second && git push -q origin HEAD");
    // Entries are hash|author|date|message, newest first: the pushed "second", then "first".
    Vector<String> log = (Vector<String>)git("GIT LOG", flow, "");
    assertEquals(2, log.size());
    assertTrue(log.get(0), log.get(0).matches("\\w+\\|gitother\\|.+\\|second"));
    assertTrue(log.get(1), log.get(1).matches("\\w+\\|gitdev\\|.+\\|first"));
    // line2, which exists only upstream, shows as a removed line, and line1 shows as unchanged
    // context.
    Vector<String> diff = (Vector<String>)git("GIT DIFF", flow, "");
    assertTrue(diff.toString(), diff.contains("-line2") && diff.contains(" line1"));
    assertEquals(Arrays.asList("SUCCESS"), git("GIT Refresh", "", ""));
    assertEquals("line1\nline2\n", read("webapps/scripts/" + flow));
    write("webapps/scripts/" + flow, "changed\n");
    // Unlike the other commands, revert returns a plain String; the local edit is discarded and
    // the committed content is restored.
    assertEquals("SUCCESS", git("GIT REVERT", flow, ""));
    assertEquals("line1\nline2\n", read("webapps/scripts/" + flow));
  }

  @Test
  public void gitConfigAndPermission() throws Exception
  {
    write("webapps/scripts/gitproj/on/.version_control", "VERSION_CONTROL=1\n");
    assertEquals("on", call("getGitConfig", "gitproj", "on").toString());
    assertEquals("off", call("getGitConfig", "gitproj", "none").toString());
    // The lookup goes over HTTP to the stub; 2 is gitadmin's Git Settings value from the user
    // table.
    assertEquals("{\"status\":\"Success\",\"permission\":2}", call("getGitPermission", "http", "127.0.0.1", port, "gitadmin").toString());
  }

  @Test
  public void paramArr() throws Exception
  {
    // Sign-in at /ProductUI returns a 35-slot array; only slots 3, 23, 25 and 27 are checked.
    String[] p = (String[])call("getParamArr", "http://127.0.0.1:" + port + "/ProductUI", "gitadmin", "secret");
    assertEquals(35, p.length);
    assertEquals(Arrays.asList("gitadmin", "Admin", "", "off"), Arrays.asList(p[3], p[23], p[25], p[27]));
    String[] invalid = {"Invalid User name or Password"};
    assertArrayEquals(invalid, (String[])call("getParamArr", "http://127.0.0.1:" + port + "/ProductUI", "gitadmin", "wrong"));
    String conf = read("webapps/sys/config.properties");
    // The finally block restores config.properties so that the SSO settings cannot leak into later
    // tests.
    try
    {
      write("webapps/sys/config.properties", conf + "\nnetstorm.execution.sso.isEnabled=1\nnetstorm.execution.sso.url=http://127.0.0.1:" + port + "/sso\n");
      p = (String[])call("getParamArr", "http://127.0.0.1:" + port + "/", "gitdev", "pw 1");
      assertEquals(Arrays.asList("gitdev", "Standard", ""), Arrays.asList(p[3], p[23], p[25]));
      assertArrayEquals(invalid, (String[])call("getParamArr", "http://127.0.0.1:" + port + "/", "gitadmin", "wrong"));
    }
    finally
    {
      write("webapps/sys/config.properties", conf);
    }
  }

  @Test
  public void projSubProjPermissionMap() throws Exception
  {
    // Semicolon-separated six-field records. Only those whose first field equals the argument 3
    // and whose third field is Scripts are kept, keyed by fields four and five with the last field
    // as value: the Other record and the record starting with 4 drop out.
    String priv = "3|ScriptM|Scripts|p1|s1|7;3|ScriptM|Scripts|p1|s2|4;3|ScriptM|Other|p1|s1|1;4|ScriptM|Scripts|p2|s1|6";
    HashMap<String, Integer> all = new HashMap<String, Integer>();
    all.put("p1|s1", 7);
    all.put("p1|s2", 4);
    assertEquals(all, call("getProjSubProjPermissionMap", "gitdev", priv, 3, "All"));
    all.remove("p1|s2");
    // The "s1" filter keeps only subproject s1, so p1|s2 disappears.
    assertEquals(all, call("getProjSubProjPermissionMap", "gitdev", priv, 3, "s1"));
  }

  @Test
  public void activeProfile() throws Exception
  {
    write("webapps/sys/work_profiles", "# user|profile\ngitprof|work2\n");
    assertEquals("work2", call("getActiveProfile", "gitprof").toString());
    // A user absent from work_profiles falls back to the name of the WORK directory.
    assertEquals(new java.io.File(WORK).getName(), call("getActiveProfile", "gitother").toString());
  }
}
