package pac1.Bean;

import java.io.*;
import java.util.*;

public class ThreadDumpSchedule implements Serializable
{
  public ThreadDumpSchedule()
  {
    throw new UnsupportedOperationException();
  }

  public ThreadDumpSchedule(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setStartTime(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setIsRepeat(boolean a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setRepeatInterval(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setRepeatCount(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setIsCondition(boolean a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setCondition(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setTierName(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setConditionStartTime(String a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setIsConditionRepeat(boolean a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setConditionRepeatCount(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setConditionRepeatInterval(int a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setIsAnyRulePassInCheckProfile(boolean a0)
  {
    throw new UnsupportedOperationException();
  }

  public Object setSchServerInstances(LinkedHashMap a0)
  {
    throw new UnsupportedOperationException();
  }
}
