package prineRo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import pac1.Bean.FileDataDto;
import pac1.Bean.KryoCompression;

// Zipping, unzipping and uploading under <work>/webapps/t2zip and t2up.
public class ZipUploadTest extends ServletTestBase
{
  static final String USER = System.getProperty("user.name");

  // Zip bytes of entries given as name, text, name, text...
  static byte[] zip(String... entries) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try(ZipOutputStream zos = new ZipOutputStream(bytes))
    {
      for(int i = 0; i < entries.length; i += 2)
      {
        zos.putNextEntry(new ZipEntry(entries[i]));
        zos.write(entries[i + 1].getBytes());
      }
    }
    return bytes.toByteArray();
  }

  static File put(String relPath, byte[] bytes) throws Exception
  {
    File file = write(relPath, "");
    java.nio.file.Files.write(file.toPath(), bytes);
    return file;
  }

  static TreeSet<String> entries(String relPath) throws Exception
  {
    TreeSet<String> names = new TreeSet<String>();
    try(ZipFile zf = new ZipFile(new File(WORK, relPath)))
    {
      zf.stream().forEach(e -> names.add(e.getName()));
    }
    return names;
  }

  @Test
  public void zipsFolders() throws Exception
  {
    write("webapps/t2zip/h/a.txt", "a");
    write("webapps/t2zip/h/skip.txt", "");
    write("webapps/t2zip/h/sub/b.txt", "b");
    Vector<String> ignore = new Vector<String>(Arrays.asList("skip.txt"));
    assertEquals(true, call("createZipFileOnServer", WORK + "/webapps/t2zip", "h", ignore));
    assertEquals(new TreeSet<String>(Arrays.asList("a.txt", "sub/b.txt")), entries("webapps/t2zip/h.zip"));

    write("webapps/t2zip/s/.Main", "JMX_FILE_NAME=load.jmx\n");
    write("webapps/t2zip/s/f.txt", "f");
    assertEquals(Arrays.asList(true, "load"), call("createZipDirOnServer", WORK + "/webapps/t2zip", "s"));
    assertEquals(new TreeSet<String>(Arrays.asList(".Main", "f.txt")), entries("webapps/t2zip/load.zip"));

    write("webapps/t2zip/td/p1.txt", "dump1");
    write("webapps/t2zip/td/p2.txt", "dump2");
    ArrayList<String> dumps = new ArrayList<String>(Arrays.asList("/webapps/t2zip/td/p1.txt", "/webapps/t2zip/td/p2.txt"));
    assertEquals(true, call("createZipFileForMultipleThreadDump", "/webapps/t2zip", "td.zip", dumps));
    assertEquals(new TreeSet<String>(Arrays.asList("td/p1.txt", "td/p2.txt")), entries("webapps/t2zip/td.zip"));
  }

  @Test
  public void unzips() throws Exception
  {
    File z = put("webapps/t2zip/u.zip", zip("x/y.txt", "yy"));
    assertEquals(true, call("unzipDirAndFiles", z.getPath(), "/webapps/t2zip/out", USER));
    assertEquals("yy", read("webapps/t2zip/out/x/y.txt"));
    assertFalse(z.exists());
    put("webapps/t2zip/p/s/c.zip", zip("c.c", "flow"));
    assertEquals(true, call("unzipFile", "/webapps/t2zip/p/s/c.zip", "/webapps/t2zip/p/s/c", USER, USER, false, true));
    assertEquals("flow", read("webapps/t2zip/p/s/c/c.c"));
  }

  static Object fileUpload(byte[] body, String dest, String type, boolean backup) throws Exception
  {
    return upload(body, "fileUpload", "", dest, USER, USER, "664", type, "" + body.length, backup);
  }

  @Test
  public void uploadsFiles() throws Exception
  {
    assertEquals(true, fileUpload(new byte[]{1, 2, 3}, "/webapps/t2up/f.bin", "FILE", false));
    assertArrayEquals(new byte[]{1, 2, 3}, java.nio.file.Files.readAllBytes(new File(WORK, "webapps/t2up/f.bin").toPath()));
    FileDataDto dto = new FileDataDto();
    dto.setByteArr("packed".getBytes());
    assertEquals(true, fileUpload(new KryoCompression().serializeDTOObjectWithKryo(dto), "/webapps/t2up/k.txt", "FILE_COMPRESSION", false));
    assertEquals("packed", read("webapps/t2up/k.txt"));
    write("webapps/t2up/v.conf", "old\n");
    assertEquals(true, fileUpload("l1\nl2".getBytes(), "/webapps/t2up/v.conf", "TEXT", true));
    assertEquals("l1\nl2\n", read("webapps/t2up/v.conf"));
    assertEquals("old\n", read("webapps/t2up/v_1.conf"));
    write("webapps/t2up/vuser", "old\n");
    assertEquals(true, fileUpload("l3".getBytes(), "/webapps/t2up/vuser", "TEXT", true));
    assertEquals("l3\n", read("webapps/t2up/vuser"));
    assertEquals("old\n", read("webapps/t2up/vuser_1"));
  }

  @Test
  public void uploadsZipsAndTars() throws Exception
  {
    byte[] zip = zip("a/b.txt", "zipped");
    assertEquals(true, upload(zip, "createZipFileAndUpload", "", "/webapps/t2up/cz", "t2cz.zip", "" + zip.length, USER));
    assertEquals("zipped", read("webapps/t2up/cz/a/b.txt"));
    assertEquals(true, upload(zip, "fileUploadAndUnzip", "", "/webapps/t2up/fz/scr.zip", USER, USER, "775", "FILE", "" + zip.length, false));
    assertEquals("zipped", read("webapps/t2up/fz/a/b.txt"));
    assertFalse(new File(WORK, "webapps/t2up/fz/scr.zip").exists());
    assertEquals(true, upload("tar1".getBytes(), "uploadTarFile", "", "", "t2.tar", "4"));
    assertEquals("tar1", read(".tmp/.controller/t2.tar"));
    assertEquals(true, upload("tar2".getBytes(), "uploadTarFileForProjSubProj", "", "/webapps/t2up/p/s", "t2.tar", "4"));
    assertEquals("tar2", read("webapps/t2up/p/s/t2.tar"));
  }
}
