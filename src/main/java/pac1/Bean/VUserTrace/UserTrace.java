package pac1.Bean.VUserTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// A virtual-user trace (see VUserTraceReadXmlFile): the attributes of each traced user and of the pages it ran, in the file's order.
public class UserTrace implements Serializable
{
  private ArrayList<LinkedHashMap<String, String>> vUsers = new ArrayList<LinkedHashMap<String, String>>();
  private ArrayList<ArrayList<LinkedHashMap<String, String>>> pages = new ArrayList<ArrayList<LinkedHashMap<String, String>>>();

  public void addVUser(LinkedHashMap<String, String> vUser, ArrayList<LinkedHashMap<String, String>> vUserPages)
  {
    vUsers.add(vUser);
    pages.add(vUserPages);
  }

  public ArrayList<LinkedHashMap<String, String>> getVUsers()
  {
    return vUsers;
  }

  // The pages of the user at that index of getVUsers().
  public ArrayList<LinkedHashMap<String, String>> getPages(int vUser)
  {
    return pages.get(vUser);
  }
}
