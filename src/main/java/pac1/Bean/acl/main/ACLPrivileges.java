package pac1.Bean.acl.main;

import java.io.*;
import java.util.*;

public class ACLPrivileges implements Serializable
{
  public ACLPrivileges()
  {
    throw new UnsupportedOperationException();
  }

  public ACLPrivileges(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public HashMap getUserPermissionMap(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }
}
