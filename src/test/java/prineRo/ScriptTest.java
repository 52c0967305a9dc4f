/*
 * Exercises the script-editing operations on scripts that the script helper writes fresh under
 * webapps/scripts. These cover pages and transactions of C flows, run logic files, renaming and
 * locking, breakpoint files, auto-correlation searches in recorded responses and virtual user
 * traces. Each test uses its own project, and script wipes that project first. Some replies are
 * Kryo-serialized FileDataDto bytes that dto unpacks into an object array. Most failures come back
 * as values starting with Error, not as exceptions.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;
import org.junit.Test;
import pac1.Bean.FileDataDto;
import pac1.Bean.KryoCompression;
import pac1.Bean.ReportSetControl;
import pac1.Bean.ScriptAutoCorrelationDTO;
import pac1.Bean.ScriptFileDataDTO;
import pac1.Bean.ScriptFlowData;
import pac1.Bean.VUserTrace.UserTrace;
import pac1.Bean.VUserTraceReadXmlFile;

public class ScriptTest extends ServletTestBase
{
  /**
   * A C flow where Login wraps Home and SignIn with a commented-out Old call between them, and
   * Home is called again after the transaction ends.
   */
  static final String FLOW = "int flow()\n{\n  start_transaction(\"Login\");\n  web_url(\"Home\", \"URL=http://localhost/\");\n"
      + "  // web_url(\"Old\", \"URL=http://localhost/old\");\n  web_url(\"SignIn\", \"URL=http://localhost/in\");\n"
      + "  end_transaction(\"Login\", 0);\n  web_url(\"Home\", \"URL=http://localhost/\");\n}\n";

  /**
   * Deletes a folder tree under the work dir, to give a test a clean project or to drop run
   * folders it made.
   */
  static void remove(String relPath)
  {
    new ReportSetControl().removeDir(new File(WORK, relPath).getPath());
  }

  // A fresh script of two flows in project <project>, subproject s.
  static String script(String project, String name) throws Exception
  {
    // Wiping the whole project first keeps lock, breakpoint or revert files from an earlier run
    // out of this one.
    remove("webapps/scripts/" + project);
    String dir = "webapps/scripts/" + project + "/s/" + name;
    write(dir + "/flow.c", FLOW);
    write(dir + "/other.c", "int other()\n{\n  web_url(\"Cart\", \"URL=http://localhost/cart\");\n}\n");
    // The path is relative to the work dir; some operations below want it with a leading slash,
    // others as project/sub/script.
    return dir;
  }

  static Object[] dto(Object bytes)
  {
    return ((FileDataDto)new KryoCompression().deSerializeFileDataDTO((byte[])bytes)).getObjArray();
  }

  @Test
  public void pagesAndTransactionsOfFlows() throws Exception
  {
    script("flowprj", "scr");
    // Transactions come first, then pages. Home is listed once, and the commented-out Old call is
    // not counted.
    assertEquals(Arrays.asList(Arrays.asList("Login"), Arrays.asList("Home", "SignIn")), call("getPagesAndTransactionsForFlow", "u", "flowprj", "s", "scr", "flow.c"));
    HashMap pages = (HashMap)call("getPageslistBasedOnFlow", "u", "flowprj", "s", "scr", new Vector<String>(Arrays.asList("flow.c", "other.c")));
    assertEquals(Arrays.asList("Home", "SignIn"), pages.get("flow.c"));
    assertEquals(Arrays.asList("Cart"), pages.get("other.c"));
    ScriptFlowData all = (ScriptFlowData)call("getScriptFlowUtils", "u", "flowprj", "s", "scr", "", "", "", "true");
    assertEquals("C", all.getScriptType());
    // Unlike the lists above, this keeps Home twice, in call order.
    assertEquals(Arrays.asList("Home", "SignIn", "Home"), all.getPages().get("flow.c"));
    assertEquals(Arrays.asList("Login"), all.getTransactions().get("flow.c"));
    // This short form takes a project/sub/script path and one flow, and returns that flow only.
    ScriptFlowData one = (ScriptFlowData)call("getScriptFlowUtils", "flowprj/s/scr", "other.c", false);
    assertEquals(Arrays.asList("other.c"), new ArrayList(one.getPages().keySet()));
    assertTrue(call("getScriptFlowUtils", "flowprj/s/none", "", false).toString().startsWith("Error"));
    // With no arguments the reply is an error string, not an exception.
    assertTrue(call("getScriptFlowUtils").toString().startsWith("Error"));
  }

  @Test
  public void runLogicSavedReadsBackAndBecomesDefault() throws Exception
  {
    String dir = script("rlprj", "scr");
    FileDataDto in = new FileDataDto();
    // The reads below show that object 0 is saved as RL.conf (file name 2) and object 1 as
    // RL.tree.path (file name 0).
    in.setObjArray(new Object[]{"default text", "tree text"});
    in.setStrFileArr(new String[]{"RL.tree.path", "RL.obj", "RL.conf"});
    // These bytes go to RL.obj and come back unchanged from getRunlogicTreeRoot, after a first
    // element that says whether the file was found.
    in.setByteArr(new byte[]{1, 2, 3});
    assertEquals(true, call("saveRunlogicDataToFile", new KryoCompression().serializeDTOObjectWithKryo(in), "/" + dir, "u"));
    assertEquals("tree text", read(dir + "/RL.tree.path"));
    assertEquals("default text", read(dir + "/RL.conf"));
    Object[] back = dto(call("getRunlogicTreeRoot", dir + "/RL.obj"));
    assertEquals(true, back[0]);
    assertArrayEquals(new byte[]{1, 2, 3}, (byte[])back[1]);
    assertEquals(false, dto(call("getRunlogicTreeRoot", dir + "/none.obj"))[0]);

    write(dir + "/logic/new.rl", "new logic");
    write(dir + "/logic/default.rl", "old logic");
    // The new file's text replaces default.rl, and the old default text is kept as logic/Default.
    assertEquals(true, call("setDefaultRunLogic", dir + "/logic/new.rl", dir + "/logic/default.rl"));
    assertEquals("new logic", read(dir + "/logic/default.rl"));
    assertEquals("old logic", read(dir + "/logic/Default"));
  }

  @Test
  public void renameLockAndDelete() throws Exception
  {
    String dir = script("lockprj", "scr");
    write("webapps/scripts/lockprj/s/jscr/Flow.java", "package jscr;\n\npublic class Flow\n{\n}\n");
    // Renaming a Java script also rewrites the package line of its sources to the new name.
    assertEquals(true, call("renameScript", "/webapps/scripts/lockprj/s", "jscr", "jnew"));
    assertTrue(read("webapps/scripts/lockprj/s/jnew/Flow.java").startsWith("package jnew;\n"));
    assertFalse(new File(WORK, "webapps/scripts/lockprj/s/jscr").exists());

    ScriptFileDataDTO alice = (ScriptFileDataDTO)dto(call("getFileDataWithLock", "/" + dir + "/flow.c", "alice"))[0];
    assertEquals(FLOW, alice.getFileData());
    assertTrue(alice.isLockTaken());
    // A second user still gets the text, but not the lock, and is told who holds it.
    ScriptFileDataDTO bob = (ScriptFileDataDTO)dto(call("getFileDataWithLock", "/" + dir + "/flow.c", "bob"))[0];
    assertFalse(bob.isLockTaken());
    assertEquals("alice", bob.getLockedBy());
    // A held lock blocks the rename, and the delete request below returns LockFileExist and keeps
    // the folder.
    assertEquals(false, call("renameScript", "/webapps/scripts/lockprj/s", "scr", "scr2"));
    Object[] delete = {"deleteScript", "rm", "-rf '" + WORK + "/" + dir + "'", "", "netstorm", null, 1, "scripts/lockprj/s/scr"};
    assertEquals(Arrays.asList("LockFileExist"), call(delete));
    assertTrue(new File(WORK, dir).isDirectory());

    // Back-dating the lock by 6 × 3600000 ms, six hours, stops it blocking, so the same delete
    // request now removes the folder.
    write(dir + "/.flow.c.lock", "LOCK TIME=" + (System.currentTimeMillis() - 6 * 3600000L) + "\nUSER=alice\n");
    call(delete);
    assertFalse(new File(WORK, dir).exists());
  }

  @Test
  public void breakPointsSavedAndDroppedWithTheirFlow() throws Exception
  {
    String dir = script("bpprj", "scr");
    HashMap<String, ArrayList<Integer>> flows = new HashMap<String, ArrayList<Integer>>();
    flows.put("flow.c", new ArrayList<Integer>(Arrays.asList(3, 7)));
    flows.put("other.c", new ArrayList<Integer>(Arrays.asList(1)));
    // none.c is not a file of the script, so its entry is not saved.
    flows.put("none.c", new ArrayList<Integer>(Arrays.asList(2)));
    HashMap<String, HashMap<String, ArrayList<Integer>>> all = new HashMap<String, HashMap<String, ArrayList<Integer>>>();
    all.put(dir, flows);
    assertEquals(true, call("saveAllBreakPoints", all));
    // The lines are compared as a set, so their order in .BreakPoint.dat does not matter.
    assertEquals(new HashSet<String>(Arrays.asList("flow.c:[3, 7]", "other.c:[1]")), new HashSet<String>(Arrays.asList(read(dir + "/.BreakPoint.dat").split("\n"))));
    assertEquals(true, call("deleteFile", "/" + dir + "/flow.c"));
    // Deleting a flow also drops its breakpoint line.
    assertEquals("other.c:[1]\n", read(dir + "/.BreakPoint.dat"));
  }

  @Test
  public void autoCorrelation() throws Exception
  {
    String dir = script("acprj", "scr");
    write(dir + "/dump/flow/Login/1.rsp", "HTTP/1.1 200 OK\n<input name=\"token\" value=\"abc123\"/>\n<input name=\"sid\" value=\"x9\"/>\n");
    write(dir + "/dump/flow/Home/1.rsp", "HTTP/1.1 200 OK\nhello\n");
    // Collects each text found between the left marker and the right marker, here the quoted
    // values.
    assertEquals(Arrays.asList("abc123", "x9"), call("getDataForAutoCorrelationTest", "/" + dir + "/dump/flow/Login/1.rsp", "value=\"", "\""));

    ScriptAutoCorrelationDTO info = (ScriptAutoCorrelationDTO)call("getDumpFileInfoBySearchingText", "flow.c", "acprj/s/scr", "abc123", "");
    assertEquals("Login", info.getPageName());
    assertEquals("Login/1.rsp", info.getDumpPath());
    // Lines count from 1 with the status line first, so the token line is 2.
    assertEquals(2, info.getLineNumber());
    // The reply is the dump path, then the file's lines.
    assertEquals(Arrays.asList("Login/1.rsp", "HTTP/1.1 200 OK", "<input name=\"token\" value=\"abc123\"/>", "<input name=\"sid\" value=\"x9\"/>"),
        call("getDumpFileContentsBySearchingText", "flow.c", "acprj/s/scr", "abc123", ""));
    // Limiting the search to page Home finds nothing, since abc123 is only in the Login dump.
    assertEquals(Arrays.asList(), call("getDumpFileContentsBySearchingText", "flow.c", "acprj/s/scr", "abc123", "Home"));
    // other.c has no dump folder, so the reply prints as starting with [Error.
    assertTrue(call("getDumpFileContentsBySearchingText", "other.c", "acprj/s/scr", "abc123", "").toString().startsWith("[Error"));
    assertEquals(Arrays.asList("Home/1.rsp", "HTTP/1.1 200 OK", "hello"), call("getDumpFileContentsBySearchingTextByDumpPath", "flow.c", "acprj/s/scr", "Home/1.rsp"));

    assertEquals(true, call("writeAutoCorrelateFileForRevertOperation", dir, "token:abc123:first"));
    // A second entry for the same name and value replaces the first, so the file keeps orig, not
    // first.
    assertEquals(true, call("writeAutoCorrelateFileForRevertOperation", dir, "token:abc123:orig"));
    assertEquals(true, call("writeAutoCorrelateFileForRevertOperation", dir, "sid:x9:sidOrig"));
    assertEquals("token:abc123:orig\nsid:x9:sidOrig\n", read(dir + "/.autoCorrelateRevert"));
    // The braces mark the value to look up; the original saved for token and abc123 comes back.
    assertEquals("orig", call("getAutoCorrelatedString", dir, "token:{abc123}:token").toString());
    assertTrue(call("getAutoCorrelatedString", dir, "token:{zzz}:token").toString().startsWith("Error|"));
  }

  static final String TRACE = "<vuserTrace>\n  <vuser id=\"%s\" script=\"vuprj/s/scr\">\n    <page name=\"Home\" start=\"1000\" duration=\"20\" status=\"OK\"/>\n"
      + "    <page name=\"Cart\" start=\"1020\" duration=\"35\" status=\"OK\"/>\n  </vuser>\n</vuserTrace>\n";

  /**
   * Checks that the reply holds the reader for the expected file and a trace with pages Home then
   * Cart. Returns the first virtual user's id, so the caller can tell which file was read.
   */
  static String traceUser(Vector result, String path)
  {
    assertEquals(path, ((VUserTraceReadXmlFile)result.get(0)).getVUserXmlPath());
    UserTrace trace = (UserTrace)result.get(1);
    assertEquals(Arrays.asList("Home", "Cart"), Arrays.asList(trace.getPages(0).get(0).get("name"), trace.getPages(0).get(1).get("name")));
    return trace.getVUsers().get(0).get("id");
  }

  @Test
  public void virtualUserTraces() throws Exception
  {
    String saved = "/webapps/vuser_trace/vuprj/s/vuser_trace.xml";
    // The %s in TRACE becomes the user id, here 7.
    write(saved, String.format(TRACE, "7"));
    assertEquals("7", traceUser((Vector)call("getAllVUserTraceData", "vuprj", "s", "", "offline"), saved));
    assertEquals("7", traceUser((Vector)call("getAllVUserTraceData", "vuprj", "s", saved, "online"), saved));
    // An unknown subproject leaves an error in element 1 instead of a trace.
    assertTrue(((Vector)call("getAllVUserTraceData", "vuprj", "none", "", "offline")).get(1).toString().startsWith("Error"));
    try
    {
      write("webapps/logs/TR98001/vuser_trace/vuprj/s/vuser_trace.xml", String.format(TRACE, "1"));
      write("webapps/logs/TR98002/vuser_trace/vuprj/s/vuser_trace.xml", String.format(TRACE, "2"));
      // With no path given in online mode, the trace under TR98002 is read rather than the one
      // under TR98001.
      assertEquals("2", traceUser((Vector)call("getAllVUserTraceData", "vuprj", "s", "", "online"), "/webapps/logs/TR98002/vuser_trace/vuprj/s/vuser_trace.xml"));
    }
    finally
    {
      // Removed even when an assertion fails, so these run folders don't stay in the shared work
      // dir.
      remove("webapps/logs/TR98001");
      remove("webapps/logs/TR98002");
    }
  }
}
