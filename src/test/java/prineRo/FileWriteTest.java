/*
 * Runs the move, copy, create, write and delete operations and checks the result on disk after
 * each one. Deleting a flow file also trims its line from the folder's .BreakPoint.dat. The tier
 * mapping is written and then read back through the properties file.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Properties;
import org.junit.Test;

// Renaming, copying, creating, writing and deleting files under <work>/webapps/writejob, and the tier display names.
public class FileWriteTest extends ServletTestBase
{
  static boolean exists(String relPath)
  {
    return new File(WORK, relPath).exists();
  }

  @Test
  public void renamesCopiesAndCreates() throws Exception
  {
    write("webapps/writejob/r/a.txt", "moved");
    assertEquals(true, call("renameFileOnServer", "/webapps/writejob/r/a.txt", "/webapps/writejob/r/b.txt", false, "netstorm", new StringBuffer()));
    assertFalse(exists("webapps/writejob/r/a.txt"));
    assertEquals("moved", read("webapps/writejob/r/b.txt"));
    StringBuffer why = new StringBuffer();
    // A missing source returns false, with the reason in the buffer.
    assertEquals(false, call("renameFileOnServer", "/webapps/writejob/r/none", "/webapps/writejob/r/c", false, "netstorm", why));
    assertTrue(why.toString().startsWith("Error in renaming"));

    // The source folder itself is copied into the destination, so b.txt lands in copy/r.
    assertEquals(true, call("copyDirAndFiles", "webapps/writejob/r", "webapps/writejob/copy", ""));
    assertEquals("moved", read("webapps/writejob/copy/r/b.txt"));
    // A path leaving the work folder is answered with a message string rather than a boolean.
    assertEquals("Path is outside work directory.", call("copyDirAndFiles", "../x", "", ""));
    assertEquals(false, call("copyDirAndFiles", "webapps/writejob/r/none.txt", "webapps/writejob/copy", ""));

    assertEquals(true, call("createDirs", "/webapps/writejob/d1/d2", System.getProperty("user.name"), "root"));
    assertTrue(new File(WORK, "webapps/writejob/d1/d2").isDirectory());
    // Names containing a space work as well.
    assertEquals(true, call("createDirs", "/webapps/writejob/my dir", System.getProperty("user.name"), "root"));
    assertTrue(new File(WORK, "webapps/writejob/my dir").isDirectory());
    // createDir returns null on success.
    assertNull(call("createDir", WORK + "/webapps/writejob/d3/d4"));
    assertTrue(new File(WORK, "webapps/writejob/d3/d4").isDirectory());
    write("webapps/writejob/d3/s.xml", "old contents");
    // Existing content is replaced, not appended to.
    assertEquals(true, call("createFileAndUpdateContents", "<new/>", WORK + "/webapps/writejob/d3/s.xml"));
    assertEquals("<new/>", read("webapps/writejob/d3/s.xml"));
  }

  @Test
  public void deletesFilesAndFlows() throws Exception
  {
    String dir = "webapps/writejob/del/";
    // One line per flow file, with its breakpoint line numbers.
    write(dir + ".BreakPoint.dat", "flowA.c:[3]\nflowB.c:[7]\nflowC.c:[9]\nsubflowA.c:[1]\n");
    write(dir + "flowA.c", "");
    write(dir + "flowB.c", "");
    write(dir + "flowC.c", "");
    write(dir + ".flowC.c.lock", "");
    // Only flowA.c's line goes. subflowA.c's stays, so the match is on the whole file name.
    assertEquals(true, call("deleteFile", "/" + dir + "flowA.c"));
    assertFalse(exists(dir + "flowA.c"));
    assertEquals("flowB.c:[7]\nflowC.c:[9]\nsubflowA.c:[1]\n", read(dir + ".BreakPoint.dat"));
    // The paths are passed as one "[a, b]" string, and one result comes back per path. flowC.c,
    // with its .flowC.c.lock beside it, is expected to stay, keeping its breakpoint line.
    Object res = call("deleteMultipleFiles", "[/" + dir + "flowB.c, /" + dir + "flowC.c]");
    assertEquals(Arrays.asList(true, false), res);
    assertFalse(exists(dir + "flowB.c"));
    assertTrue(exists(dir + "flowC.c"));
    assertEquals("flowC.c:[9]\nsubflowA.c:[1]\n", read(dir + ".BreakPoint.dat"));
    // The folder is removed together with the files still in it.
    assertEquals(true, call("deleteDirectory", "/" + dir));
    assertFalse(exists(dir));
  }

  @Test
  public void mapsTierDisplayNames() throws Exception
  {
    // The returned properties already hold the new name.
    Properties written = (Properties)call("writeRenameTierinMappingFile", "mapTier", "Front End");
    assertEquals("Front End", written.getProperty("mapTier"));
    // A second write replaces the value, and reading the mapping file shows the latest one.
    call("writeRenameTierinMappingFile", "mapTier", "Web");
    Properties read = (Properties)call("getPropertiesOfRenameTierMappingFile", "/webapps/sys/TierMapping.properties");
    assertEquals("Web", read.getProperty("mapTier"));
  }
}
