package prineRo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Vector;
import java.util.stream.Stream;

// Calls operations as the service does, in the work dir that surefire names (NS_WDIR), which starts as a copy of work/.
public abstract class ServletTestBase
{
  protected static final String WORK = System.getenv("NS_WDIR");

  static
  {
    try(Stream<Path> files = Files.walk(Paths.get("work")))
    {
      for(Path p : (Iterable<Path>)files::iterator)
      {
        Path to = Paths.get(WORK).resolve(Paths.get("work").relativize(p).toString());
        if(Files.isDirectory(p))
          Files.createDirectories(to);
        else
          Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    catch(Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  // The request Vector is (name, args...); body is what the client sends after it.
  protected static Object upload(byte[] body, Object... request) throws Exception
  {
    return OperateServlet.invokeOperation(new ByteArrayInputStream(body), new Vector<Object>(Arrays.asList(request)));
  }

  protected static Object call(Object... request) throws Exception
  {
    return upload(new byte[0], request);
  }

  // Writes a file under the work dir, making its folders.
  protected static File write(String relPath, String text) throws Exception
  {
    File file = new File(WORK, relPath);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  protected static String read(String relPath) throws Exception
  {
    return new String(Files.readAllBytes(new File(WORK, relPath).toPath()), "UTF-8");
  }
}
