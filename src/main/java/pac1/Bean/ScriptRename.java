package pac1.Bean;

import java.io.File;
import java.util.Vector;

// Renames a script folder: v[1] the folder holding it under the work dir ("/webapps/scripts/<project>/<subproject>"), v[2] the script, v[3] its new name.
public class ScriptRename
{
  private static String className = "ScriptRename";

  public Object renameScript(Vector v)
  {
    File from = new File(Config.getWorkPath() + v.get(1) + "/" + v.get(2));
    File to = new File(from.getParentFile(), v.get(3).toString());
    if(!from.isDirectory() || to.exists() || !from.renameTo(to))
    {
      Log.errorLog(className, "renameScript", "", "", "Can not rename " + from + " to " + to.getName() + " (missing, or the name is taken)");
      return false;
    }
    ScriptFlowUtils flowUtils = new ScriptFlowUtils(to.getPath(), false, new StringBuffer());
    flowUtils.initData();
    if(flowUtils.getScriptFlowData().getScriptType().equals("JAVA"))
      return flowUtils.changeScriptNameInFile(to.getPath(), to.getName());
    return true;
  }
}
