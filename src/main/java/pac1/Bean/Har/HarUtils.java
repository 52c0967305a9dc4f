package pac1.Bean.Har;

import java.io.File;
import java.nio.file.Files;
import pac1.Bean.Config;

public class HarUtils
{
  // A test runs while its folder holds running.pid naming a live process (the engine's; removed when the test ends).
  public static boolean isTestIsOnline(int testRun) throws Exception
  {
    File pidFile = new File(Config.getWorkPath() + "/webapps/logs/TR" + testRun + "/running.pid");
    return pidFile.exists() && new File("/proc/" + new String(Files.readAllBytes(pidFile.toPath())).trim()).exists();
  }
}
