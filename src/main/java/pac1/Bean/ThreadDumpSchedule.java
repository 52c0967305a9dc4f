/*
 * Keeps one schedule's settings in mutable fields, each with a getter and setter: a start time
 * with an optional repeat count and interval, an optional condition with its own start time,
 * repeat count and interval, a tier name, a rule flag and the per-server thread-dump requests.
 * Only the name is fixed at construction, and every other field holds its default until its setter
 * runs.
 */
package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// One schedule of a thread-dump profile (a line of a .tds file, see getScheduleProfileObj) with its instances by server.
public class ThreadDumpSchedule implements Serializable
{
  private String scheduleName;
  private String startTime;
  private boolean isRepeat;
  /**
   * Both stay 0 until set, and their setters check neither the range nor isRepeat.
   */
  private int repeatInterval;
  private int repeatCount;
  private boolean isCondition;
  /**
   * Starts as "NA", and tierName as "", so both read as non-null strings when unset, unlike
   * startTime and conditionStartTime, which stay null until set.
   */
  private String condition = "NA";
  private String tierName = "";
  private String conditionStartTime;
  private boolean isConditionRepeat;
  /**
   * Like the plain repeat pair, these start at 0 and are stored exactly as given.
   */
  private int conditionRepeatCount;
  private int conditionRepeatInterval;
  private boolean isAnyRulePassInCheckProfile;
  /**
   * Insertion-ordered, server key to its TakeThreadDump list; it starts empty, and
   * setSchServerInstances stores the caller's map itself, so later changes to that map show here.
   */
  private LinkedHashMap<String, ArrayList<TakeThreadDump>> schServerInstances = new LinkedHashMap<String, ArrayList<TakeThreadDump>>();

  public ThreadDumpSchedule(String scheduleName)
  {
    this.scheduleName = scheduleName;
  }

  public String getScheduleName()
  {
    return scheduleName;
  }

  public void setStartTime(String startTime)
  {
    this.startTime = startTime;
  }

  public String getStartTime()
  {
    return startTime;
  }

  public void setIsRepeat(boolean isRepeat)
  {
    this.isRepeat = isRepeat;
  }

  public boolean getIsRepeat()
  {
    return isRepeat;
  }

  public void setRepeatInterval(int repeatInterval)
  {
    this.repeatInterval = repeatInterval;
  }

  public int getRepeatInterval()
  {
    return repeatInterval;
  }

  public void setRepeatCount(int repeatCount)
  {
    this.repeatCount = repeatCount;
  }

  public int getRepeatCount()
  {
    return repeatCount;
  }

  public void setIsCondition(boolean isCondition)
  {
    this.isCondition = isCondition;
  }

  public boolean getIsCondition()
  {
    return isCondition;
  }

  public void setCondition(String condition)
  {
    this.condition = condition;
  }

  public String getCondition()
  {
    return condition;
  }

  public void setTierName(String tierName)
  {
    this.tierName = tierName;
  }

  public String getTierName()
  {
    return tierName;
  }

  public void setConditionStartTime(String conditionStartTime)
  {
    this.conditionStartTime = conditionStartTime;
  }

  public String getConditionStartTime()
  {
    return conditionStartTime;
  }

  public void setIsConditionRepeat(boolean isConditionRepeat)
  {
    this.isConditionRepeat = isConditionRepeat;
  }

  public boolean getIsConditionRepeat()
  {
    return isConditionRepeat;
  }

  public void setConditionRepeatCount(int conditionRepeatCount)
  {
    this.conditionRepeatCount = conditionRepeatCount;
  }

  public int getConditionRepeatCount()
  {
    return conditionRepeatCount;
  }

  public void setConditionRepeatInterval(int conditionRepeatInterval)
  {
    this.conditionRepeatInterval = conditionRepeatInterval;
  }

  public int getConditionRepeatInterval()
  {
    return conditionRepeatInterval;
  }

  public void setIsAnyRulePassInCheckProfile(boolean isAnyRulePassInCheckProfile)
  {
    this.isAnyRulePassInCheckProfile = isAnyRulePassInCheckProfile;
  }

  public boolean getIsAnyRulePassInCheckProfile()
  {
    return isAnyRulePassInCheckProfile;
  }

  public void setSchServerInstances(LinkedHashMap<String, ArrayList<TakeThreadDump>> schServerInstances)
  {
    this.schServerInstances = schServerInstances;
  }

  public LinkedHashMap<String, ArrayList<TakeThreadDump>> getSchServerInstances()
  {
    return schServerInstances;
  }
}
