/*
 * Checks the file-reading operations on files written under the work folder. The operations cover
 * plain text with empty lines dropped, gzip reading that leaves no unpacked copy, raw bytes and
 * Kryo-packed FileDataDto, icons and tar bytes, path checks and folder listings. Kryo replies are
 * unpacked by dto before they are compared.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import pac1.Bean.FileDataDto;
import pac1.Bean.KryoCompression;

// Reading files, checking paths and listing folders, under <work>/webapps/readjob.
public class FileReadTest extends ServletTestBase
{
  /**
   * The reply must be the byte[] that KryoCompression produced.
   */
  static FileDataDto dto(Object kryoBytes)
  {
    return (FileDataDto)new KryoCompression().deSerializeFileDataDTO((byte[])kryoBytes);
  }

  @Test
  public void readsTextFiles() throws Exception
  {
    write("webapps/readjob/alert.txt", "");
    // alert.txt is empty, and the expected text is that of alert.txt.prev with the empty line
    // dropped and the leading space kept.
    write("webapps/readjob/alert.txt.prev", "a1\n\n a2\n");
    assertEquals("a1\n a2\n", call("readAlertFile", "/webapps/readjob/alert.txt").toString());
    // A missing file gets a message naming only the file.
    assertEquals("none.txt file not present.", call("readAlertFile", "/webapps/readjob/none.txt"));
    write("webapps/readjob/f.txt", "x\n\ny\n");
    assertEquals("x\ny\n", call("readFile", "/webapps/readjob/f.txt").toString());
    try(GZIPOutputStream gz = new GZIPOutputStream(new FileOutputStream(new File(WORK, "webapps/readjob/g.log.gz"))))
    {
      gz.write("g1\n\ng2\n".getBytes());
    }
    // The gzip content comes back with empty lines dropped, and no g.log is left beside the
    // archive.
    assertEquals("g1\ng2\n", call("readFileAndGzFile", "/webapps/readjob/g.log.gz").toString());
    assertFalse(new File(WORK, "webapps/readjob/g.log").exists());
    // Takes an absolute path and returns the bytes unchanged, empty lines included.
    assertEquals("x\n\ny\n", new String((byte[])call("getImageByteArray", WORK + "/webapps/readjob/f.txt")));
  }

  @Test
  public void readsBytesAndKryo() throws Exception
  {
    write("webapps/readjob/k.txt", "kryo data");
    assertEquals("kryo data", new String(dto(call("readCompressedFile", "/webapps/readjob/k.txt", true)).getByteArr()));
    // This form takes a path relative to webapps.
    assertEquals("kryo data", new String(dto(call("getFileDataFromFile", "readjob/k.txt")).getByteArr()));
    // A missing file gives an empty byte array, not null.
    assertEquals(0, dto(call("readCompressedFile", "/webapps/readjob/none.txt")).getByteArr().length);
    // above 10 MB a partial read sends the first 10000 lines
    StringBuilder sb = new StringBuilder();
    // Each line is 999 digits plus a newline, 1000 bytes, so 12000 lines make 12,000,000 bytes,
    // above 10 MB (10,485,760). The first 10000 lines are 10,000,000 bytes.
    for(int i = 0; i < 12000; i++)
      sb.append(String.format("%0999d\n", i));
    write("webapps/readjob/big.txt", sb.toString());
    FileDataDto part = dto(call("readCompressedFile", "/webapps/readjob/big.txt", true));
    assertTrue(part.getIsForLargeFile());
    assertEquals(sb.substring(0, 10000 * 1000), new String(part.getByteArr()));
    // With false the whole file is sent and it is not marked large.
    FileDataDto whole = dto(call("readCompressedFile", "/webapps/readjob/big.txt", false));
    assertFalse(whole.getIsForLargeFile());
    assertEquals(sb.length(), whole.getByteArr().length);
  }

  @Test
  public void readsIconsAndTar() throws Exception
  {
    write("webapps/readjob/icons/a.png", "AA");
    // The map is keyed by icon name, and a missing icon maps to an empty array.
    HashMap icons = (HashMap)call("getHistoryIcons", new String[]{"a.png", "b.png"}, "/webapps/readjob/icons/");
    assertEquals("AA", new String((byte[])icons.get("a.png")));
    assertEquals(0, ((byte[])icons.get("b.png")).length);
    File tar = write("webapps/readjob/t.tar", "tar bytes");
    Vector parts = (Vector)call("readTarFile", tar.getPath());
    // The tar file's bytes come back unchanged as the first element.
    assertEquals("tar bytes", new String((byte[])parts.get(0)));
  }

  @Test
  public void checksPaths() throws Exception
  {
    File csv = write("webapps/readjob/d/c.csv", "a,b\nc;d\n");
    // A work-relative path is checked with "false", an absolute one with "true". The absolute path
    // with "x" appended does not exist.
    assertEquals(true, call("isFileAvailOnServer", "webapps/readjob/d/c.csv", "false"));
    assertEquals(false, call("isFileAvailOnServer", csv.getPath() + "x", "true"));
    // "a,b\nc;d\n" is 8 bytes.
    assertEquals(8L, call("getFileSize", "/webapps/readjob/d/c.csv"));
    // The part of the URL after the host is resolved under /webapps. The check is true for a
    // folder and false for a file.
    assertEquals(true, call("isDir", "/webapps", "http://localhost/readjob/d"));
    assertEquals(false, call("isDir", "/webapps", "http://localhost/readjob/d/c.csv"));
    // ';' appears only on the second line. The answer is true with "2" and false with "1".
    assertEquals(true, call("isColDelimiterAvailable", csv.getPath(), ";", "2"));
    assertEquals(false, call("isColDelimiterAvailable", csv.getPath(), ";", "1"));
  }

  @Test
  public void listsFolders() throws Exception
  {
    write("webapps/readjob/l/a.conf", "1");
    write("webapps/readjob/l/b.txt", "22");
    write("webapps/readjob/l/s1/x", "");
    write("webapps/readjob/l/s0/y", "");
    assertArrayEquals(new String[]{"a.conf"}, (String[])call("getListOfFiles", "/webapps/readjob/l", ".conf"));
    // An empty filter lists files and folders together in no fixed order, hence the sort.
    String[] all = (String[])call("getListOfFiles", "/webapps/readjob/l", "");
    Arrays.sort(all);
    assertArrayEquals(new String[]{"a.conf", "b.txt", "s0", "s1"}, all);
    // Only folders come back, in name order, even though s1 was written first.
    assertArrayEquals(new String[]{"s0", "s1"}, (String[])call("getListOfDirs", "/webapps/readjob/l"));
    String[] dir = (String[])call("getListOfDir", "/webapps", "http://localhost/readjob/l/s1");
    assertArrayEquals(new String[]{"x"}, dir);
    // Five rows for four entries. Rows 1 to 4 hold the entries in name order, and each row starts
    // with File or Dir and the name, with the size after a file's name.
    Object[][] rows = (Object[][])call("getListOfFileAndDirOfGivenPath", "false", "webapps/readjob/l");
    assertEquals(5, rows.length);
    assertArrayEquals(new Object[]{"File", "b.txt", 2L}, Arrays.copyOf(rows[2], 3));
    assertArrayEquals(new Object[]{"Dir", "s0"}, Arrays.copyOf(rows[3], 2));
  }
}
