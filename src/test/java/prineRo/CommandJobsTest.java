/*
 * Drives the command-running and engine-query operations end to end: local commands, saved command
 * lists, per-server runs, test start on the controller, column encoding, folder listing and
 * memory-leak capture. Expected values come either from files the test writes under the work
 * folder or from shipped data files read through data. That keeps the assertions tied to the
 * installed configuration rather than to fixed text.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.stream.Collectors;
import org.junit.Test;

public class CommandJobsTest extends ServletTestBase
{
  // Lines of a shipped engine data file, without comments.
  private static List<String> data(String relPath) throws Exception
  {
    // Only lines starting with '#' are dropped. Blank lines stay.
    return Arrays.stream(read(relPath).split("\n")).filter(l -> !l.startsWith("#")).collect(Collectors.toList());
  }

  @Test
  public void runsTheCommandTheClientNames() throws Exception
  {
    // Four newline-terminated lines, two of them empty, so wc -l counts 4.
    File f = write("cmdin/lines.txt", "a\n\n\nb\n");
    assertEquals(Arrays.asList("4 " + f), call("runCmd", "wc", "-l " + f, "/usr/bin/", "netstorm", null, "1"));
    // The leading-slash path is taken under the work folder. The expected output keeps only one of
    // the file's two empty lines.
    assertEquals(Arrays.asList("a", "", "b"), call("runCmdForCVSScript", "cat", "", "", "/cmdin/lines.txt", null, null, "1"));
    String args = "x 2024-01-02 10:00:00 y 2024-03-04 05:06:07";
    // With TRUE the command output comes back unchanged.
    assertEquals(Arrays.asList(args), call("getAutoSensorData", "echo", args, "", "netstorm", null, "1", Boolean.TRUE));
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // With FALSE each "yyyy-MM-dd HH:mm:ss" value is replaced by its epoch milliseconds in the
    // JVM's default time zone.
    assertEquals(Arrays.asList("x " + fmt.parse("2024-01-02 10:00:00").getTime() + " y " + fmt.parse("2024-03-04 05:06:07").getTime()),
        call("getAutoSensorData", "echo", args, "", "netstorm", null, "1", Boolean.FALSE));
  }

  @Test
  public void savesCommandListsAndRunsThemOnServers() throws Exception
  {
    // Three lines for two lists. The returned status buffer stays empty on success.
    ArrayList<String> lists = new ArrayList<String>(Arrays.asList("cmddisk|usage|df -k", "cmddisk|root|ls /", "cmdproc|count|ps -e"));
    assertEquals("", call("saveRunCmdList", lists, new StringBuffer()).toString());
    // A list file holds only name|command, without the list prefix.
    assertEquals("count|ps -e\n", read("webapps/sys/run_command/cmdproc.cmd"));
    // The lines read back equal the saved ones because lists come back in file-name order (cmddisk
    // before cmdproc) with their line order kept.
    assertEquals(lists, call("getRunCmdList"));
    assertEquals("Not a line list|name|command: cmdbad", call("saveRunCmdList", new ArrayList<String>(Arrays.asList("cmdbad")), new StringBuffer()).toString());

    File f = write("cmdin/three.txt", "1\n2\n3\n");
    // Each result is the server, the command line, then the output lines. An unknown server gets
    // one ERROR line carrying the server lookup's message.
    ArrayList results = (ArrayList)call("runCommandOnServer", new ArrayList<String>(Arrays.asList("localhost|wc -l " + f, "cmdnohost|wc -l " + f)));
    assertEquals(Arrays.asList("localhost", "wc -l " + f, "3 " + f), results.get(0));
    assertEquals(Arrays.asList("cmdnohost", "wc -l " + f, "ERROR: Server cmdnohost is not known."), results.get(1));
    assertEquals(data("webapps/sys/servers.dat"), call("getRunCommandInfo"));
  }

  @Test
  public void answersEngineQueries() throws Exception
  {
    assertEquals(data("webapps/sys/error_codes.dat").subList(0, 3), call("getErrorsCode", 3));
    write("webapps/scripts/cmdproj/sub1/cmdscript/flow1.c", "int flow1()\n{\n  start_transaction(\"CmdLogin\");\n  api.start_transaction(\"CmdBuy\", 0);\n}\n");
    List trans = (List)call("getTransactionList");
    assertTrue(trans.contains("CmdLogin") && trans.contains("CmdBuy"));
    String[] server = data("webapps/sys/servers.dat").get(0).split("\\|");
    // Only one name is expected: fields 0 and 7 of the first servers.dat line, joined with '|'.
    assertEquals(Arrays.asList(server[0] + "|" + server[7]), call("getServerNames"));
    assertEquals(Arrays.asList("Standalone", ""), call("getControllerTypeAndExternalControllerInfo"));

    // A second subproject makes both showAll values list sub1 and sub2 for the current OS user. An
    // unknown user gets an error string instead of a table.
    write("webapps/scripts/cmdproj/sub2/cmdother/flow1.c", "");
    for(String showAll : new String[]{"true", "false"})
    {
      Hashtable projects = (Hashtable)call("getProjAndSubProj", System.getProperty("user.name"), showAll);
      assertEquals(Arrays.asList("sub1", "sub2"), projects.get("cmdproj"));
    }
    assertEquals("Error in getting detail for project and subproject", call("getProjAndSubProj", "cmdnobody", "false"));

    Properties config = new Properties();
    config.load(new java.io.StringReader(read("webapps/sys/config.properties")));
    assertEquals(config.getProperty("netstorm.scripts.nameValueEscapeChars"), call("getNameEscapeValue").toString());
  }

  @Test
  public void startsATestOnTheController() throws Exception
  {
    // Keys are written out of order, and the copy saved with the run sorts them.
    write("scenarios/cmdproj/sub1/cmdscen.conf", "STAGE 2\nDESCRIPTION cmd smoke run\nUSERS 5\n");
    ArrayList started = (ArrayList)upload(new byte[0], "startTestOnController", "cmdscen.conf", "cmdproj", "1");
    // The new run number is the last element of the first Vector in the reply.
    String testRun = ((Vector)started.get(0)).lastElement().toString();
    assertEquals("DESCRIPTION cmd smoke run\nSTAGE 2\nUSERS 5\n", read("webapps/logs/TR" + testRun + "/sorted_cmdscen.conf"));
    String listed = null;
    // Finds the test-log line whose field 2 is the new run. Field 3 is the scenario without
    // ".conf", and field 4 is not checked.
    for(Object line : (Vector)call("runCmd", "nsu_show_test_logs", "-A -r -l", "", "netstorm", null, "0"))
      if(line.toString().split("\\|")[2].equals(testRun))
        listed = line.toString();
    String[] fields = listed.split("\\|");
    assertEquals(Arrays.asList("cmdproj", "sub1", testRun, "cmdscen"), Arrays.asList(fields).subList(0, 4));
    assertEquals(Arrays.asList("cmd smoke run", "gui", "controller"), Arrays.asList(fields).subList(5, 8));
    assertEquals("ERROR: scenario 'cmdnone' not found", ((Vector)((ArrayList)upload(new byte[0], "startTestOnController", "cmdnone", "cmdproj", "0")).get(0)).lastElement());
  }

  @Test
  public void encodesAColumnOfADataFile() throws Exception
  {
    File in = write("cmdin/users.csv", "u1|secret1|x\nu2|secret2|y\n");
    File out = new File(WORK, "cmdin/users_enc.csv");
    // Column 2 of each '|'-separated line is replaced by its Base64 form, and the other columns
    // stay as they were.
    assertEquals(Arrays.asList(true, "SUCCESS"), call("getEncodeFileForActionMenu", new ArrayList<String>(Arrays.asList(in.getPath(), out.getPath(), "2", "|", "1700000000"))));
    String b64 = Base64.getEncoder().encodeToString("secret1".getBytes("UTF-8"));
    assertEquals("u1|" + b64 + "|x\nu2|" + Base64.getEncoder().encodeToString("secret2".getBytes("UTF-8")) + "|y\n", read("cmdin/users_enc.csv"));
    // A missing input file answers false with an error naming the path.
    List failed = (List)call("getEncodeFileForActionMenu", new ArrayList<String>(Arrays.asList(WORK + "/cmdin/none.csv", "SAME AS INPUT", "COMPLETE FILE", ",", "1")));
    assertEquals(Arrays.asList(false, "ERROR: file '" + WORK + "/cmdin/none.csv' not found"), failed);
  }

  @Test
  public void listsAFolderOnAServer() throws Exception
  {
    write("cmddir/a.txt", "abc");
    new File(WORK, "cmddir/sub").mkdirs();
    String dir = WORK + "/cmddir";
    // Row 0 is skipped. The rows list the file with its byte size 3, then the subfolder. A blank
    // server name and "localhost" give equal rows.
    Object[][] local = (Object[][])call("getListOfFileAndDirFromServer", " ", dir, new StringBuffer());
    assertEquals(Arrays.asList("File", "a.txt", 3L), Arrays.asList(local[1]).subList(0, 3));
    assertEquals("sub", local[2][1]);
    assertArrayEquals(local, (Object[][])call("getListOfFileAndDirFromServer", "localhost", dir, new StringBuffer()));
    StringBuffer errMsg = new StringBuffer();
    // An unknown server returns null, and the reason goes to errMsg.
    assertNull(call("getListOfFileAndDirFromServer", "cmdnohost", dir, errMsg));
    assertEquals("Server cmdnohost is not known.", errMsg.toString());
  }

  @Test
  public void takesMemoryLeakDataFromAServer() throws Exception
  {
    File f = write("cmdin/heap.txt", "h1\nh2\n");
    // The output of the command run on the server is returned and also saved, one line per entry,
    // in temp/server<server>.info.
    assertEquals(Arrays.asList("2 " + f), call("getMemLeakageData", "wc -l " + f, "localhost"));
    assertEquals("2 " + f + "\n", read("webapps/netstorm/temp/serverlocalhost.info"));
  }
}
