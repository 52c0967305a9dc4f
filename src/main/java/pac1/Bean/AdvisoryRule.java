package pac1.Bean;

import java.io.*;
import java.util.*;

public class AdvisoryRule implements Serializable
{
  public AdvisoryRule()
  {
    throw new UnsupportedOperationException();
  }

  public AdvisoryRule(String a0, String a1, int a2)
  {
    throw new UnsupportedOperationException();
  }

  public AdvisoryRule(String a0, String a1)
  {
    throw new UnsupportedOperationException();
  }

  public AdvisoryRule(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object getAllData()
  {
    throw new UnsupportedOperationException();
  }

  public boolean updatedRules(String[] a0, int a1)
  {
    throw new UnsupportedOperationException();
  }

  public boolean deleteActiveAlerts(String a0, String[] a1)
  {
    throw new UnsupportedOperationException();
  }

  public boolean addRule(String[] a0)
  {
    throw new UnsupportedOperationException();
  }

  public boolean updateActiveStatus(String a0, String[] a1)
  {
    throw new UnsupportedOperationException();
  }

  public boolean updateRule(String a0, String[] a1)
  {
    throw new UnsupportedOperationException();
  }
}
