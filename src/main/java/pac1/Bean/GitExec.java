package pac1.Bean;

import java.util.Base64;
import java.util.Collections;
import java.util.Vector;

// Runs the machine's git in a working copy with the credentials of the current request.
// passType 0: the repository needs no password (a local path, an ssh key); else pass is the password or token for http(s).
public class GitExec
{
  private static String className = "GitExec";
  public static int passType;
  public static String pass;

  // The client sends the password Base64-encoded.
  public static String decryptEncryptPass(String encoded)
  {
    return new String(Base64.getDecoder().decode(encoded.trim()));
  }

  // Output lines of "git args" run in dir as user (name and e-mail of its commits); the last line starts with ERROR on failure.
  static Vector<String> run(String dir, String user, String args)
  {
    String cred = "";
    if(passType != 0 && pass != null)
      cred = "GIT_PASS=" + rptUtilsBean.quoteArg(pass) + " GIT_TERMINAL_PROMPT=0 ";
    String cmd = cred + "git -C " + rptUtilsBean.quoteArg(dir) + " -c user.name=" + rptUtilsBean.quoteArg(user) + " -c user.email=" + rptUtilsBean.quoteArg(user)
      + (cred.equals("") ? "" : " -c credential.helper= -c " + rptUtilsBean.quoteArg("credential.helper=!f() { echo username=" + user + "; echo password=$GIT_PASS; }; f"));
    Log.debugLog(className, "run", "", "", "git " + args + " in " + dir);
    Vector<String> out = new CmdExec().getResultByCommand(cmd, args, 1, user, null);
    if(out == null)
      out = new Vector<String>(Collections.singletonList("ERROR"));
    if(failed(out)) // in place of CmdExec's line, which shows the password
      out.set(out.size() - 1, "ERROR: git " + args + " failed");
    return out;
  }

  static boolean failed(Vector<String> out)
  {
    return !out.isEmpty() && out.lastElement().startsWith("ERROR");
  }
}
