package pac1.Bean;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

/* A script file's text, read with its lock taken for the user: v[1] the file under the work dir ("/webapps/scripts/..."), v[2] the user.
 * The lock is <dir>/.<file name>.lock, lines "LOCK TIME=<epoch ms>" and "USER=<user>". Another user's lock younger than five
 * hours is kept (the file is given read-only, lockedBy names that user); an older one is stale, as OperateServlet.getScriptLockFile counts it. */
public class ScriptFileDataDTO implements java.io.Serializable
{
  private static String className = "ScriptFileDataDTO";
  private static final long FIVE_HOUR_MILLISECONDS = 18000000;
  private String fileData;
  private String lockedBy;
  private boolean lockTaken;

  public Object getFileDataObjWithLock(Vector v)
  {
    File file = new File(Config.getWorkPath() + v.get(1));
    File lock = new File(file.getParent(), "." + file.getName() + ".lock");
    String user = v.get(2).toString();
    try
    {
      fileData = new String(Files.readAllBytes(file.toPath()), "UTF-8");
      long lockTime = 0, now = System.currentTimeMillis();
      lockedBy = user;
      for(String line : rptUtilsBean.readFileInVector(lock.getPath()))
      {
        if(line.startsWith("LOCK TIME="))
          lockTime = Long.parseLong(line.substring(10).trim());
        else if(line.startsWith("USER="))
          lockedBy = line.substring(5);
      }
      if(!lockedBy.equals(user) && lockTime < now && now - lockTime <= FIVE_HOUR_MILLISECONDS)
        return this;
      lockedBy = user;
      Files.write(lock.toPath(), ("LOCK TIME=" + now + "\nUSER=" + user + "\n").getBytes("UTF-8"));
      lockTaken = true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getFileDataObjWithLock", "", "", "Can not read or lock " + file, e);
    }
    return this;
  }

  public String getFileData()
  {
    return fileData;
  }

  public String getLockedBy()
  {
    return lockedBy;
  }

  public boolean isLockTaken()
  {
    return lockTaken;
  }
}
