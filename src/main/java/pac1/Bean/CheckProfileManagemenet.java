package pac1.Bean;

import java.io.*;
import java.util.*;

public class CheckProfileManagemenet implements Serializable
{
  public static Object getCheckRulesResultDTO(int a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public static Object getCheckProfileData(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public static Object copyCheckProfile(String a0, String a1, String a2)
  {
    throw new UnsupportedOperationException();
  }

  public static Object deleteProfile(String[] a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public static Object saveCheckProfile(String a0, CheckProfileDTO a1, String a2, String a3, String a4)
  {
    throw new UnsupportedOperationException();
  }

  public HashMap<String,ArrayList<String>> gerCheckProfileProjectSubProject()
  {
    throw new UnsupportedOperationException();
  }

  public ArrayList<String> getAllCheckProfileProjectSubProjectWithProfiles()
  {
    throw new UnsupportedOperationException();
  }
}
