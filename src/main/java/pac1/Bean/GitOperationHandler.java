package pac1.Bean;

import java.io.File;
import java.util.Vector;

// Git on a folder of the work dir: <work>/webapps/<dir> ("scripts") is the working copy of the repository at the client's URL.
// A path is relative to the working copy ("" for all of it). Commit, refresh, clone and revert answer "SUCCESS" or
// a line starting with ERROR; log, diff and modified files answer git's output lines (last line ERROR... on failure):
// log lines are "<commit>|<author>|<date>|<subject>" over local and fetched commits, diff lines compare the
// repository's latest version ("-") with the working copy ("+"), modified files are "git status --porcelain" lines.
public class GitOperationHandler
{
  private static String className = "GitOperationHandler";

  private static String workCopy(String dir)
  {
    return Config.getWorkPath() + "/webapps/" + dir;
  }

  private static String spec(String path)
  {
    return " -- " + rptUtilsBean.quoteArg(path.equals("") ? "." : path);
  }

  // Runs the steps in order until one fails; "SUCCESS" or the failure with git's message.
  private static String steps(String dir, String user, String... args)
  {
    for(String a : args)
    {
      Vector<String> out = GitExec.run(workCopy(dir), user, a);
      if(GitExec.failed(out))
      {
        Log.errorLog(className, "steps", "", "", "git " + a + ": " + out);
        return out.size() > 1 ? "ERROR: " + String.join(" ", out.subList(0, out.size() - 1)) : out.lastElement();
      }
    }
    return "SUCCESS";
  }

  // Output of the fetch and then of the command, or the failed fetch's output.
  private static Vector<String> afterFetch(String dir, String path, String user, String fetch, String args)
  {
    Vector<String> out = GitExec.run(workCopy(dir), user, fetch);
    return GitExec.failed(out) ? out : GitExec.run(workCopy(dir), user, args + spec(path));
  }

  public Object handleCloneEventFromGIT(String dir, String url, String user)
  {
    File wc = new File(workCopy(dir));
    if(new File(wc, ".git").exists())
      return steps(dir, user, "remote set-url origin " + rptUtilsBean.quoteArg(url), "pull -q --no-rebase origin HEAD");
    wc.mkdirs();
    // Cloned beside the files already there: the repository's files replace theirs, the others stay untracked.
    String res = steps(dir, user, "clone -q -n " + rptUtilsBean.quoteArg(url) + " .clone");
    if(!res.equals("SUCCESS"))
      return res;
    new File(wc, ".clone/.git").renameTo(new File(wc, ".git"));
    new File(wc, ".clone").delete();
    if(GitExec.failed(GitExec.run(wc.getPath(), user, "rev-parse -q --verify HEAD")))
      return res; // an empty repository
    return steps(dir, user, "reset -q --hard");
  }

  public Object commitFilesInGIT(String msg, String dir, String path, String user, String module, String url, String product)
  {
    Log.debugLog(className, "commitFilesInGIT", "", "", product + " " + module + ": commit of " + path + " to " + url);
    return steps(dir, user, "add -A" + spec(path), "commit -q -m " + rptUtilsBean.quoteArg(msg) + spec(path), "push -q origin HEAD");
  }

  public Object handleRefeshFromGIT(String dir, String user, String module, String url, String product)
  {
    return steps(dir, user, "pull -q --no-rebase origin HEAD");
  }

  public Object getGIT_VersionLogs(String path, String url, String user, String module, String product)
  {
    return afterFetch(module, path, user, "fetch -q origin", "log --topo-order --date=iso --branches --remotes --format=" + rptUtilsBean.quoteArg("%h|%an|%ad|%s"));
  }

  public Object getGITdiff(String path, String url, String user, String module, String product)
  {
    return afterFetch(module, path, user, "fetch -q origin HEAD", "diff FETCH_HEAD");
  }

  public Object getGITModifyFiles(String path, String url, String user, String module, String product)
  {
    return GitExec.run(workCopy(module), user, "status --porcelain -uall" + spec(path));
  }

  // msg names the version to bring back (a commit of the log); "" brings back the last committed one.
  public Object getGITRevert(String url, String user, String module, String path, String msg, String product)
  {
    return steps(module, user, "checkout -q " + (msg.trim().equals("") ? "HEAD" : rptUtilsBean.quoteArg(msg.trim())) + spec(path));
  }
}
