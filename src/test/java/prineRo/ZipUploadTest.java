/*
 * Exercises the server's zip, unzip and upload operations through call and upload from
 * ServletTestBase. Each case first lays out files under WORK with write or put, then checks the
 * outcome by reading files back or listing archive entries. Within this class, zip builds an
 * archive in memory and put stores raw bytes at a path. The cases keep to the webapps/zipjob and
 * webapps/upjob subfolders of WORK.
 */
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

// Zipping, unzipping and uploading under <work>/webapps/zipjob and upjob.
public class ZipUploadTest extends ServletTestBase
{
  /**
   * The account running the tests, given wherever an operation takes an owner or group name.
   */
  static final String USER = System.getProperty("user.name");

  // Zip bytes of entries given as name, text, name, text...
  static byte[] zip(String... entries) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The try block closes the stream before toByteArray, and closing writes the archive's central
    // directory; reading the bytes earlier would give an incomplete archive.
    try(ZipOutputStream zos = new ZipOutputStream(bytes))
    {
      // Steps by two: entries[i] is an entry name and entries[i + 1] its text, so zip("x/y.txt",
      // "yy") gives one entry x/y.txt holding yy, and an odd count fails on the last name.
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
    // write with empty text supplies the File at relPath under WORK; the bytes then replace its
    // content, so binary archive data reaches the file unchanged.
    File file = write(relPath, "");
    java.nio.file.Files.write(file.toPath(), bytes);
    return file;
  }

  static TreeSet<String> entries(String relPath) throws Exception
  {
    // Sorted, so a result compares equal to an expected set whatever order the archive stores its
    // entries in.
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
    write("webapps/zipjob/h/a.txt", "a");
    write("webapps/zipjob/h/skip.txt", "");
    write("webapps/zipjob/h/sub/b.txt", "b");
    // skip.txt is expected to be left out, so the expected set below lacks it.
    Vector<String> ignore = new Vector<String>(Arrays.asList("skip.txt"));
    assertEquals(true, call("createZipFileOnServer", WORK + "/webapps/zipjob", "h", ignore));
    // Entry names are relative to folder h, and the archive is expected as h.zip beside that
    // folder.
    assertEquals(new TreeSet<String>(Arrays.asList("a.txt", "sub/b.txt")), entries("webapps/zipjob/h.zip"));

    write("webapps/zipjob/s/.Main", "JMX_FILE_NAME=load.jmx\n");
    write("webapps/zipjob/s/f.txt", "f");
    // The expected archive name, load, comes from JMX_FILE_NAME in .Main without its .jmx
    // extension, not from the folder name s.
    assertEquals(Arrays.asList(true, "load"), call("createZipDirOnServer", WORK + "/webapps/zipjob", "s"));
    assertEquals(new TreeSet<String>(Arrays.asList(".Main", "f.txt")), entries("webapps/zipjob/load.zip"));

    write("webapps/zipjob/td/p1.txt", "dump1");
    write("webapps/zipjob/td/p2.txt", "dump2");
    ArrayList<String> dumps = new ArrayList<String>(Arrays.asList("/webapps/zipjob/td/p1.txt", "/webapps/zipjob/td/p2.txt"));
    assertEquals(true, call("createZipFileForMultipleThreadDump", "/webapps/zipjob", "td.zip", dumps));
    // Unlike the folder cases, the entries keep their parent folder td/ in their names.
    assertEquals(new TreeSet<String>(Arrays.asList("td/p1.txt", "td/p2.txt")), entries("webapps/zipjob/td.zip"));
  }

  @Test
  public void unzips() throws Exception
  {
    File z = put("webapps/zipjob/u.zip", zip("x/y.txt", "yy"));
    assertEquals(true, call("unzipDirAndFiles", z.getPath(), "/webapps/zipjob/out", USER));
    assertEquals("yy", read("webapps/zipjob/out/x/y.txt"));
    // The source archive is expected to be deleted once unzipDirAndFiles has extracted it.
    assertFalse(z.exists());
    put("webapps/zipjob/p/s/c.zip", zip("c.c", "flow"));
    assertEquals(true, call("unzipFile", "/webapps/zipjob/p/s/c.zip", "/webapps/zipjob/p/s/c", USER, USER, false, true));
    assertEquals("flow", read("webapps/zipjob/p/s/c/c.c"));
  }

  static Object fileUpload(byte[] body, String dest, String type, boolean backup) throws Exception
  {
    // Arguments after the operation name: an empty string, the destination, owner, group, mode
    // 664, upload type, body length as text, and the backup flag.
    return upload(body, "fileUpload", "", dest, USER, USER, "664", type, "" + body.length, backup);
  }

  @Test
  public void uploadsFiles() throws Exception
  {
    assertEquals(true, fileUpload(new byte[]{1, 2, 3}, "/webapps/upjob/f.bin", "FILE", false));
    assertArrayEquals(new byte[]{1, 2, 3}, java.nio.file.Files.readAllBytes(new File(WORK, "webapps/upjob/f.bin").toPath()));
    FileDataDto dto = new FileDataDto();
    dto.setByteArr("packed".getBytes());
    // For FILE_COMPRESSION the body is a Kryo-serialized FileDataDto, and the written file is
    // expected to hold only its byte array, "packed".
    assertEquals(true, fileUpload(new KryoCompression().serializeDTOObjectWithKryo(dto), "/webapps/upjob/k.txt", "FILE_COMPRESSION", false));
    assertEquals("packed", read("webapps/upjob/k.txt"));
    write("webapps/upjob/v.conf", "old\n");
    assertEquals(true, fileUpload("l1\nl2".getBytes(), "/webapps/upjob/v.conf", "TEXT", true));
    // TEXT ends the last line with a newline, so "l1\nl2" becomes "l1\nl2\n", and the backup keeps
    // the old content as v_1.conf, with the suffix placed before the extension.
    assertEquals("l1\nl2\n", read("webapps/upjob/v.conf"));
    assertEquals("old\n", read("webapps/upjob/v_1.conf"));
    write("webapps/upjob/vuser", "old\n");
    assertEquals(true, fileUpload("l3".getBytes(), "/webapps/upjob/vuser", "TEXT", true));
    assertEquals("l3\n", read("webapps/upjob/vuser"));
    // A name without an extension gets the suffix at its end.
    assertEquals("old\n", read("webapps/upjob/vuser_1"));
  }

  @Test
  public void uploadsZipsAndTars() throws Exception
  {
    byte[] zip = zip("a/b.txt", "zipped");
    assertEquals(true, upload(zip, "createZipFileAndUpload", "", "/webapps/upjob/cz", "upcz.zip", "" + zip.length, USER));
    // The entry a/b.txt is extracted under the destination folder cz.
    assertEquals("zipped", read("webapps/upjob/cz/a/b.txt"));
    assertEquals(true, upload(zip, "fileUploadAndUnzip", "", "/webapps/upjob/fz/scr.zip", USER, USER, "775", "FILE", "" + zip.length, false));
    assertEquals("zipped", read("webapps/upjob/fz/a/b.txt"));
    // The archive is extracted beside its destination path and then removed.
    assertFalse(new File(WORK, "webapps/upjob/fz/scr.zip").exists());
    assertEquals(true, upload("tar1".getBytes(), "uploadTarFile", "", "", "up.tar", "4"));
    // With an empty destination, the tar is expected under .tmp/.controller in WORK; "4" is the
    // body length.
    assertEquals("tar1", read(".tmp/.controller/up.tar"));
    assertEquals(true, upload("tar2".getBytes(), "uploadTarFileForProjSubProj", "", "/webapps/upjob/p/s", "up.tar", "4"));
    assertEquals("tar2", read("webapps/upjob/p/s/up.tar"));
  }
}
