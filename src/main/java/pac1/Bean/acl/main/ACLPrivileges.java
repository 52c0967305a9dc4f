package pac1.Bean.acl.main;

import java.util.HashMap;
import pac1.Bean.Log;

// Permissions of a user from the privileges the client sends: entries separated by ";", each
// "<projectId>|<path>|<feature>|<project>|<subProject>|<permission>" (permission a whole number).
public class ACLPrivileges
{
  private static String className = "ACLPrivileges";
  private String user;
  private String projectId;
  private String privileges;

  public ACLPrivileges(String user, String projectId, String privileges)
  {
    this.user = user;
    this.projectId = projectId;
    this.privileges = privileges;
  }

  // "data" -> project -> (subProject -> Long permission) for the entries of this project id, path and feature;
  // subProject "All" keeps every sub-project.
  public HashMap getUserPermissionMap(String path, String feature, String subProject)
  {
    Log.debugLog(className, "getUserPermissionMap", "", "", "user = " + user + ", project id = " + projectId + ", " + path + "/" + feature + "/" + subProject);
    HashMap<String, HashMap<String, Long>> data = new HashMap<String, HashMap<String, Long>>();
    for(String entry : privileges.split(";"))
    {
      String[] f = entry.trim().split("\\|");
      if(f.length < 6 || !f[0].equals(projectId) || !f[1].equals(path) || !f[2].equals(feature) || !(subProject.equals("All") || f[4].equals(subProject)))
        continue;
      if(!data.containsKey(f[3]))
        data.put(f[3], new HashMap<String, Long>());
      data.get(f[3]).put(f[4], Long.valueOf(f[5].trim()));
    }
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("data", data);
    return map;
  }
}
