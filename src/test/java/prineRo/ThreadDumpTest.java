/*
 * Tests the thread dump operations. It summarises dump files stored per tier, server and instance
 * under a run's server_logs. It takes live dumps of a child JVM started from Sleeper, found once
 * by pid and once by search pattern. It also parses schedule profiles and their status file and
 * deletes schedules from a profile. Dumps are named by a timestamp plus _td.txt, may be gzipped,
 * and may have a .notes file beside them with the user's note.
 */
package prineRo;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.zip.GZIPInputStream;
import org.junit.Test;
import pac1.Bean.SchProfStatus;
import pac1.Bean.TakeThreadDump;
import pac1.Bean.ThreadDumpReqDTO;
import pac1.Bean.ThreadDumpSchedule;
import pac1.Bean.ThreadDumpSummary;
import pac1.Bean.ThreadDumpSummaryInfo;

public class ThreadDumpTest extends ServletTestBase
{
  // The JVM whose thread dumps are taken: prints its pid, then sleeps.
  public static class Sleeper
  {
    /**
     * The test reads the printed pid to target this process; the two-minute sleep keeps it alive
     * while the dumps are taken.
     */
    public static void main(String[] args) throws Exception
    {
      System.out.println(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
      Thread.sleep(120000);
    }
  }

  @Test
  public void summaryListsDumpsNewestFirstWithNotes() throws Exception
  {
    String dir = "webapps/logs/TR9000/server_logs/thread_dumps/T1/S1/I1/";
    write(dir + "2024_01_02_10_00_00_td.txt", "Full thread dump\n");
    write(dir + "2024_01_02_10_00_00_td.notes", "slow login\n");
    // An empty gzip-named file still counts as a dump, and .notes files are not listed, so two
    // entries appear.
    write(dir + "2024_03_04_11_22_33_td.txt.gz", "");
    ThreadDumpSummary summary = (ThreadDumpSummary)call("getThreadDumpSummaryObj", "9000");
    assertTrue(summary.getStatus());
    ThreadDumpSummaryInfo[] infos = summary.getThreadDumpSummaryInfo();
    assertEquals(2, infos.length);
    // Newest first: the March name comes before the January one.
    assertEquals("2024_03_04_11_22_33_td.txt.gz", infos[0].getLogFileName());
    assertTrue(infos[0].getDate(), infos[0].getDate().endsWith("11:22:33 2024"));
    assertFalse(infos[0].getIsUserNoteFilePresent());
    assertEquals("T1/S1/I1/2024_01_02_10_00_00_td.txt", infos[1].getTierName() + "/" + infos[1].getServerName() + "/" + infos[1].getInstance() + "/" + infos[1].getLogFileName());
    assertTrue(infos[1].getIsUserNoteFilePresent());
    assertEquals("slow login\n", infos[1].getUserNoteFileContents().toString());

    ThreadDumpSummary none = (ThreadDumpSummary)call("getThreadDumpSummaryObj", "9001");
    assertFalse(none.getStatus());
    // A run with no dump folder reports status false with this message and an empty list.
    assertEquals("No data available.", none.getErrorMsg());
    assertEquals(0, none.getThreadDumpSummaryInfo().length);
  }

  @Test
  public void takeMultipleThreadDumpSavesDumpsOfARunningJvm() throws Exception
  {
    // The test classes folder, used as the child JVM's class path.
    String classes = new File(Sleeper.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    String javaHome = System.getProperty("java.home");
    // Clearing TR9002 first makes the final count of three dumps exact.
    new ProcessBuilder("rm", "-rf", WORK + "/webapps/logs/TR9002").start().waitFor();
    Process jvm = new ProcessBuilder(javaHome + "/bin/java", "-cp", classes, Sleeper.class.getName()).start();
    try
    {
      // Reading the first output line waits until the child has started, and gives its pid.
      String pid = new BufferedReader(new InputStreamReader(jvm.getInputStream())).readLine();
      // Asks for two dumps by pid with a note. The second instance finds the child by the Sleeper
      // class name instead of a pid, and only its dump is saved gzipped.
      TakeThreadDump byPid = new TakeThreadDump("I1", pid, "tester", javaHome, "-l", "2", "1", "60", "NO", "before restart");
      TakeThreadDump byPattern = new TakeThreadDump("I2", "-", "tester", javaHome, "-", "1", "1", "60", "YES", "-");
      byPattern.setSearchPattern(Sleeper.class.getName());
      ArrayList<TakeThreadDump> instances = new ArrayList<TakeThreadDump>();
      for(TakeThreadDump td : new TakeThreadDump[]{byPid, byPattern})
      {
        td.setTestRunNum("9002");
        td.setStrTierName("T1");
        instances.add(td);
      }
      LinkedHashMap<String, ArrayList<TakeThreadDump>> request = new LinkedHashMap<String, ArrayList<TakeThreadDump>>();
      request.put("S1", instances);
      // Replies come back keyed by server, with instances in request order, each carrying its
      // status and file list.
      LinkedHashMap<String, ArrayList<TakeThreadDump>> reply = (LinkedHashMap<String, ArrayList<TakeThreadDump>>)call("takeMultipleThreadDump", request);

      TakeThreadDump first = reply.get("S1").get(0), second = reply.get("S1").get(1);
      assertTrue(first.getErrMsg(), first.getStatus());
      assertTrue(second.getErrMsg(), second.getStatus());
      assertEquals(2, first.getThreadDumpFiles().size());
      String path = first.getThreadDumpFiles().get(0);
      // The file name is a timestamp of six numeric fields joined by underscores, under
      // tier/server/instance folders.
      assertTrue(path, path.matches("/webapps/logs/TR9002/server_logs/thread_dumps/T1/S1/I1/\\d{4}(_\\d\\d){5}_td\\.txt"));
      assertTrue(read(path).contains("Sleeper.main"));
      // The note is saved in a .notes file next to the dump, ending in a newline.
      assertEquals("before restart\n", read(path.replace("txt", "notes")));
      String gz = second.getThreadDumpFiles().get(0);
      assertTrue(gz, gz.endsWith("_td.txt.gz"));
      BufferedReader in = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(new File(WORK, gz)))));
      StringBuilder text = new StringBuilder();
      for(String line; (line = in.readLine()) != null; )
        text.append(line).append('\n');
      in.close();
      assertTrue(text.toString().contains("Sleeper.main"));

      ThreadDumpSummary summary = (ThreadDumpSummary)call("getThreadDumpSummaryObj", "9002");
      // Two dumps by pid plus one by pattern.
      assertEquals(3, summary.getThreadDumpSummaryInfo().length);
    }
    finally
    {
      jvm.destroy();
    }
  }

  @Test
  public void scheduleProfilesAndTheirStatus() throws Exception
  {
    // As the assertions below read them, each line has name, time, repeat flag, repeat interval
    // and count, and condition. Then come instances split by ; with comma-split fields, and then
    // optional condition start, condition-repeat flag, count and interval, any-rule flag and tier.
    write("webapps/thread_dump_schedule/tds9003.tds", "# schedules\n"
        + "sch1|10:00:00|YES|60|3|NA|S1,I1,1234,app,-,-l,2,5,30,NO,-;S1,I2,-,app,-,-,1,1,0,YES,nightly,jvm9003|10:05:00|NO|0|0|true|T1\n"
        + "sch2|11:00:00|NO|0|0|cpu>80|S2,I3,77,app,-,-,1,1,0,NO,-|11:00:00|YES|2|30|false\n"
        + "sch3|12:00:00|NO|0|0|NA|S3,I4,88,app,-,-,1,1,0,NO,-\n");
    ThreadDumpReqDTO dto = (ThreadDumpReqDTO)call("getScheduleProfileObj", "9003", "user1", "owner1", "tds9003");
    assertEquals("tds9003", dto.getProfileName());
    ThreadDumpSchedule sch1 = dto.getThreadDumpScheduleInfo().get("sch1"), sch2 = dto.getThreadDumpScheduleInfo().get("sch2");
    assertEquals("T1", sch1.getTierName());
    assertTrue(sch1.getIsRepeat() && !sch1.getIsCondition() && sch1.getIsAnyRulePassInCheckProfile());
    assertEquals(60, sch1.getRepeatInterval());
    assertEquals(3, sch1.getRepeatCount());
    assertEquals("10:05:00", sch1.getConditionStartTime());
    ArrayList<TakeThreadDump> s1 = sch1.getSchServerInstances().get("S1");
    assertEquals(2, s1.size());
    // Tier and test run come from the schedule and the call, and pid 1234 and dump interval 5 from
    // the instance fields; the - pattern reads as empty.
    assertEquals("I1|1234|T1|9003|user1|5|", s1.get(0).getInstanceName() + "|" + s1.get(0).getProcessId() + "|" + s1.get(0).getStrTierName() + "|"
        + s1.get(0).getTestRunNum() + "|" + s1.get(0).getUserName() + "|" + s1.get(0).getDumpInterval() + "|" + s1.get(0).getSearchPattern());
    assertEquals("jvm9003", s1.get(1).getSearchPattern());
    assertEquals("nightly", s1.get(1).getUserNote());
    assertTrue(sch2.getIsCondition() && sch2.getIsConditionRepeat());
    assertEquals("cpu>80", sch2.getCondition());
    assertEquals(30, sch2.getConditionRepeatInterval());
    // sch2 has no tier field, so its instances get an empty tier.
    assertEquals("", sch2.getSchServerInstances().get("S2").get(0).getStrTierName());
    assertEquals("I4", dto.getThreadDumpScheduleInfo().get("sch3").getSchServerInstances().get("S3").get(0).getInstanceName());
    assertTrue(call("getScheduleProfileObj", "9003", "user1", "owner1", "none9003").toString().startsWith("Error:profile file not exist in thread_dump_schedule "));

    new File(WORK, "webapps/thread_dump_schedule/SchTDStatus.txt").delete();
    SchProfStatus status = (SchProfStatus)call("getScheduleProfileStatusObj");
    // With no status file every field reads NA and the count reads 0.
    assertEquals("NA|NA|NA|0|NA", status.toString());
    // A leading NA line, then the status line whose five fields are read back.
    write("webapps/thread_dump_schedule/SchTDStatus.txt", "NA\ntds9003|sch1|Running|4|01/02/24 10:00:00\n");
    status = (SchProfStatus)call("getScheduleProfileStatusObj");
    assertEquals("tds9003|sch1|Running|4|01/02/24 10:00:00", status.getScheduleProfile() + "|" + status.getSubScheduleProfile() + "|"
        + status.getSchProfileStatus() + "|" + status.getThreadDumpCount() + "|" + status.getLastThreadDumpTime());
  }

  @Test
  public void deleteFileOfSchProfileRemovesEveryMatchingSchedule() throws Exception
  {
    write("webapps/thread_dump_schedule/del9004.tds", "# schA\nschA|1\nschA|2\nschB|3\nschA0|4\n");
    assertEquals(Boolean.TRUE, call("deleteFileOfSchProfile", "/webapps/thread_dump_schedule/del9004.tds", "schA"));
    // Only lines whose first field is exactly schA are removed; the comment line and schA0 stay.
    assertEquals("# schA\nschB|3\nschA0|4\n", read("webapps/thread_dump_schedule/del9004.tds"));
  }
}
