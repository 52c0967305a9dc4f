/*
 * Tests the file readers: header detection, row maps, offset continuation and the more-data flag
 * of readLogFile. They also cover readSyncPointFile seeing a line appended by another thread
 * during the read, line and byte-offset paging plus size and line counts for plain files, and the
 * server's date, time zone and time-string conversion helpers.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.Vector;
import org.junit.Test;
import pac1.Bean.LogFileData;
import pac1.Bean.SyncPointFileData;

// Reading a growing log a chunk at a time under <work>/webapps/logjob, and the server clock.
public class LogChunkTest extends ServletTestBase
{
  @Test
  public void readsLogInChunks() throws Exception
  {
    String text = "Time|Msg\n1|a\n# note\n2|b\n3|c\n";
    write("webapps/logjob/run.log", text);
    // The header line gives the column names, and "# note" is skipped without counting. Reading
    // stops after 2 rows, with the offset at the start of "3|c" (9+4+7+4 = 24 bytes) and more data
    // flagged.
    LogFileData first = (LogFileData)call("readLogFile", "/webapps/logjob/run.log", 0L, -1, 2, 0);
    assertArrayEquals(new String[]{"Time", "Msg"}, first.getColumnNames());
    assertEquals("[{Time=1, Msg=a}, {Time=2, Msg=b}]", first.getRows().toString());
    assertTrue(first.getMoreDataAvail());
    assertEquals(text.indexOf("3|c"), first.getCurrentOffset());
    // Continuing from the saved offset skips the header, so rows are keyed by position 0, 1. The
    // offset reaches the file length and no more data remains.
    LogFileData next = (LogFileData)call("readLogFile", "webapps/logjob/run.log", first.getCurrentOffset(), 2, 10, 1, "7");
    assertEquals("[{0=3, 1=c}]", next.getRows().toString());
    assertFalse(next.getMoreDataAvail());
    assertEquals(text.length(), next.getCurrentOffset());
    assertEquals("File not present", call("readLogFile", "/webapps/logjob/none.log", 0L, -1, 2, 0));
  }

  @Test
  public void syncPointRetryFindsCompleteFile() throws Exception
  {
    File file = write("webapps/logjob/sync.dat", "Name|Count\nsp1|4\nsp2|5\n");
    // A background thread appends "Sync_Point=2" after 300 ms; the assertion expects the read to
    // include that line as a third row.
    new Thread(() -> {
      try(FileWriter fw = new FileWriter(file, true))
      {
        Thread.sleep(300);
        fw.write("Sync_Point=2\n");
      }
      catch(Exception e)
      {
      }
    }).start();
    SyncPointFileData data = (SyncPointFileData)call("readSyncPointFile", "/webapps/logjob/sync.dat", 0L, -1, "7", 0);
    // The appended line has no pipe, so it maps only to the first column.
    assertEquals("[{Name=sp1, Count=4}, {Name=sp2, Count=5}, {Name=Sync_Point=2}]", data.getRows().toString());
  }

  @Test
  public void pagesAndDescribesAccessLogs() throws Exception
  {
    String path = write("webapps/logjob/access.log", "l0\nl1\nl2\nl3\n").getPath();
    // In line mode, start 1 and count 2 return the start and next line numbers 1 and 3, then l1
    // and l2.
    assertEquals(Arrays.asList(1L, 3L, "l1", "l2"), call("readFileContentByOffsetOrLineNum", path, "1", "2", "false", "false"));
    // In offset mode, each line is 3 bytes: offset 3 is the start of l1, and one line later the
    // offset is 6.
    assertEquals(Arrays.asList(3L, 6L, "l1"), call("readFileContentByOffsetOrLineNum", path, "3", "1", "true", "false"));
    assertEquals(Arrays.asList(1L, 3L, "l1", "l2"), call("readFileContentByOffsetOrLineNum", path, "3", "2", "false", "true"));
    LinkedHashMap<String, String[]> info = (LinkedHashMap<String, String[]>)call("getFileInfo", new java.util.ArrayList<String>(Arrays.asList(path, path + "x")));
    String date = new SimpleDateFormat("MM/dd/yy HH:mm:ss").format(new Date(new File(path).lastModified()));
    // 12 bytes (4 lines of 3 bytes), 4 lines, and the modification time in MM/dd/yy HH:mm:ss.
    assertArrayEquals(new String[]{"12", "4", date}, info.get(path));
    assertArrayEquals(new String[]{"File not present"}, info.get(path + "x"));
  }

  @Test
  public void tellsServerClock() throws Exception
  {
    Vector note = (Vector)call("getUserNoteTime");
    assertEquals(new SimpleDateFormat("MM/dd/yy").format(new Date()), note.get(0).toString().substring(0, 8));
    assertTrue(note.get(0).toString().matches("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    // Allows 5 s between the server date and the test's own clock.
    assertTrue(Math.abs(((Date)call("getServerDate")).getTime() - System.currentTimeMillis()) < 5000);
    assertEquals(TimeZone.getDefault(), call("getTimeZone"));
    HashMap<String, Object> times = new HashMap<String, Object>();
    times.put("start", "Mon Jan 05 10:20:30 2015");
    times.put("bad", "never");
    HashMap res = (HashMap)call("convertStringTimeToMiliseconds", times);
    // Strings are parsed as "EEE MMM dd HH:mm:ss yyyy" in the default zone; an unparseable value
    // maps to 0.
    assertEquals(new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy").parse("Mon Jan 05 10:20:30 2015").getTime(), res.get("start"));
    assertEquals(0, res.get("bad"));
  }
}
