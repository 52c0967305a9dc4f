package prineRo;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Vector;
import pac1.Bean.CmdExec;
import pac1.Bean.Config;
import pac1.Bean.Log;
import pac1.Bean.RunThreadDumpInstances;
import pac1.Bean.SchProfStatus;
import pac1.Bean.TakeThreadDump;
import pac1.Bean.ThreadDumpReqDTO;
import pac1.Bean.ThreadDumpSchedule;
import pac1.Bean.ThreadDumpSummary;
import pac1.Bean.ThreadDumpSummaryInfo;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {
	private static String className = "OperateServlet";


	public static ArrayList startTestOnController(InputStream in, Vector testDetail) {
		Log.debugLog(className, "startTestOnController", "", "", "Request type = START_TEST_ON_CONTROLLER");
		ArrayList al = new ArrayList();
		String strOuputlocation = "";
		String sTestName = testDetail.elementAt(1).toString();
		if (sTestName.contains(".")) {
			sTestName = sTestName.substring(0, sTestName.indexOf("."));
		}
		String sProject = testDetail.elementAt(2).toString();
		String strController = testDetail.elementAt(3).toString();
		String commandLineName = "nsu_start_test";
		String commandLineOptions = "-n " + sTestName
				+ " -S gui";
		if (Integer.parseInt(strController) == 1) {
			commandLineOptions = "-n " + sTestName
					+ " -S gui -t controller";
		}
		Vector vec = new CmdExec().getResultByCommand(commandLineName, commandLineOptions, 0, sProject, null);
		if (vec.size() != 0) {
			al.add(vec);
			return al;
		}
		return al;
	}

	public static ThreadDumpSummary getThreadDumpSummaryObj(Vector vector) {
		Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "method called");
		ThreadDumpSummary summary = new ThreadDumpSummary();
		try {
			String serverName;
			int TRnum = Integer.parseInt(vector.get(1).toString());
			Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "TRnum: " + TRnum);
			summary.setTRNum(TRnum);
			String listOfServer = Config.getWorkPath() + "/webapps/logs/TR" + TRnum + "/server_logs/thread_dumps";
			SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat("yyyy_MM_dd'_'HH_mm_ss'_td.txt'");
			final SimpleDateFormat objSimpleDateFormatForGz = new SimpleDateFormat("yyyy_MM_dd'_'HH_mm_ss'_td.txt.gz'");
			SimpleDateFormat objSimpleDateFormatForDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");
			Object[][] arrayTmp = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(listOfServer);
			if (arrayTmp != null) {
				if (arrayTmp.length > 1) {
					ArrayList arlTemp = new ArrayList();
					for (int TIER = 0; TIER < arrayTmp.length; TIER++) {
						String serverNameNew = arrayTmp[TIER][1].toString();
						Object[][] arrayTmpNew = rptUtilsBean.getListOfFilesAndDirOfSelectedDir(listOfServer + "/"
								+ serverNameNew);
						if (arrayTmpNew != null) {
							if (arrayTmpNew.length > 1) {
								for (int SERVER = 1; SERVER < arrayTmpNew.length; SERVER++) {
									serverName = arrayTmpNew[SERVER][1].toString();
									Object[][] arrayTmpForInstanceName = rptUtilsBean
											.getListOfFilesAndDirOfSelectedDir(listOfServer + "/" + serverNameNew + "/"
													+ serverName);
									if (arrayTmpForInstanceName != null) {
										if (arrayTmpForInstanceName.length > 1) {
											for (int INSTANCE = 1; INSTANCE < arrayTmpForInstanceName.length; INSTANCE++) {
												Object[][] arrayTmpForLogfile = rptUtilsBean
														.getListOfFilesAndDirOfSelectedDir(listOfServer + "/"
																+ serverNameNew + "/" + serverName + "/"
																+ arrayTmpForInstanceName[INSTANCE][1].toString());
												if (arrayTmpForLogfile != null) {
													if (arrayTmpForLogfile.length > 1) {
														for (int LOGFILE = 1; LOGFILE < arrayTmpForLogfile.length; LOGFILE++) {
															if (arrayTmpForLogfile[LOGFILE][1].toString().endsWith(
																	"_td.txt")) {
																String arrTD[] = new String[5];
																arrTD[0] = arrayTmp[TIER][1].toString();
																arrTD[1] = arrayTmpNew[SERVER][1].toString();
																arrTD[2] = arrayTmpForInstanceName[INSTANCE][1]
																		.toString();
																arrTD[3] = arrayTmpForLogfile[LOGFILE][1].toString();
																StringBuffer sbLogFile = new StringBuffer(arrTD[3]);
																String strLogfileName = sbLogFile.substring(0,
																		sbLogFile.lastIndexOf("txt"));
																strLogfileName += "notes";
																arrTD[4] = strLogfileName;
																arlTemp.add(arrTD);
															} else if (arrayTmpForLogfile[LOGFILE][1].toString()
																	.trim().endsWith("_td.txt.gz")) {
																String arrTD[] = new String[5];
																arrTD[0] = arrayTmp[TIER][1].toString();
																arrTD[1] = arrayTmpNew[SERVER][1].toString();
																arrTD[2] = arrayTmpForInstanceName[INSTANCE][1]
																		.toString();
																arrTD[3] = arrayTmpForLogfile[LOGFILE][1].toString();
																StringBuffer sbLogFile = new StringBuffer(arrTD[3]);
																String strLogfileName = sbLogFile.substring(0,
																		sbLogFile.lastIndexOf("gz"));
																strLogfileName += "notes";
																arrTD[4] = strLogfileName;
																arlTemp.add(arrTD);
															} else {
																Log.debugLog(
																		className,
																		"getThreadDumpSummaryObj",
																		"",
																		"",
																		"Log File: "
																				+ arrayTmpForLogfile[LOGFILE][1]
																				+ " is not in compatible format.");
															}
														}
													} else {
														Log.debugLog(
																className,
																"getThreadDumpSummaryObj",
																"",
																"",
																"no Log File availbale for server name:"
																		+ arrayTmpNew[SERVER][1].toString()
																		+ " and instance: "
																		+ arrayTmpForInstanceName[INSTANCE][1]);
													}
												}
											}
										} else {
											Log.debugLog(className, "getThreadDumpSummaryObj", "", "",
													"no instance availbale for server name:" + arrayTmpNew[SERVER][1].toString());
										}
									}
								}

								Log.debugLogAlways(className, "getThreadDumpSummaryObj", "", "", "dataList.size():---- "
										+ arlTemp.size());
								String arrThreadDumpDetails[][] = new String[arlTemp.size()][5];// ArrayList to Array Conversion
								for (int LOGFILENAME = 0; LOGFILENAME < arlTemp.size(); LOGFILENAME++) {

									Log.debugLogAlways(className, "getThreadDumpSummaryObj", "", "",
											"dataList.get(i):---- " + arlTemp.get(LOGFILENAME));
									arrThreadDumpDetails[LOGFILENAME] = (String[]) arlTemp.get(LOGFILENAME);

								}
								// Sort the thread dumps by date, newest first
								Arrays.sort(arrThreadDumpDetails, new Comparator<String[]>() {
									@Override
									public int compare(String[] strings, String[] strings2) {
										try {
											if (strings2[3].endsWith("_td.txt")) {
												Date o2 = objSimpleDateFormat.parse(strings2[3]);
												Date o1 = objSimpleDateFormat.parse(strings[3]);
												return o2.compareTo(o1);
											} else {
												Date o2 = objSimpleDateFormatForGz.parse(strings2[3]);
												Date o1 = objSimpleDateFormatForGz.parse(strings[3]);
												return o2.compareTo(o1);
											}
										} catch (ParseException parseExcep) {
											parseExcep.printStackTrace();
										}
										return 0;
									}

								});

								ThreadDumpSummaryInfo summaryInfoObj[] = new ThreadDumpSummaryInfo[arrThreadDumpDetails.length];
								for (int aa = 0; aa < arrThreadDumpDetails.length; aa++) {
									summaryInfoObj[aa] = new ThreadDumpSummaryInfo();
									summaryInfoObj[aa].setTierName(arrThreadDumpDetails[aa][0]);
									summaryInfoObj[aa].setServerName(arrThreadDumpDetails[aa][1]);
									summaryInfoObj[aa].setInstance(arrThreadDumpDetails[aa][2]);
									summaryInfoObj[aa].setLogFileName(arrThreadDumpDetails[aa][3]);
									if (arrThreadDumpDetails[aa][3].trim().endsWith(".txt")) {
										summaryInfoObj[aa].setDate(objSimpleDateFormatForDate.format(objSimpleDateFormat
												.parse(arrThreadDumpDetails[aa][3])));
									} else {
										summaryInfoObj[aa]
												.setDate(objSimpleDateFormatForDate
														.format(objSimpleDateFormatForGz
																.parse(arrThreadDumpDetails[aa][3])));
									}
									summaryInfoObj[aa].setUserNoteFileName(listOfServer + "/"
											+ summaryInfoObj[aa].getServerName() + "/"
											+ summaryInfoObj[aa].getInstance() + "/" + arrThreadDumpDetails[aa][4]);
									StringBuffer sb = new StringBuffer("");
									sb.setLength(0);

									Object tempObj = readFile(summaryInfoObj[aa].getUserNoteFileName());
									if (tempObj instanceof StringBuffer) {
										StringBuffer sbTemp = (StringBuffer) tempObj;
										Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "Notes in file ="
												+ sbTemp + ",Length = " + sbTemp.toString().trim().length());
										if (sbTemp.toString().trim().length() > 0) {
											summaryInfoObj[aa].setIsUserNoteFilePresent(true);
										} else {
											summaryInfoObj[aa].setIsUserNoteFilePresent(false);
										}
										summaryInfoObj[aa].setUserNoteFileContents(sbTemp);
									} else {
										summaryInfoObj[aa].setIsUserNoteFilePresent(false);
									}
								}

							} else {
								Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "No server name found.");
								summary.setErrorMsg("No data available.");
								summary.setStatus(false);
							}
						}
					}
				}
			} else {
				Log.debugLog(className, "getThreadDumpSummaryObj", "", "", "Error in getting server name list.");
				summary.setErrorMsg("No data available.");
				summary.setStatus(false);
			}
		} catch (Exception excep) {
			summary.setErrorMsg("Error in getting data. Please check error log.");
			summary.setStatus(false);
			Log.stackTraceLog(className, "getThreadDumpSummaryObj", "", "", "", excep);
		}

		return summary;
	}

	/**
	 * getLPSPortNumber() - This method will get the LPS Port number
	 * 
	 * 
	 * @return - it will return string LPS Port number
	 * @throws no
	 *           exception
	 */
	public static String getLPSPortNumber() {
		String lpsPort = "";
		try {

			Properties props = new Properties();
			props.load(new FileInputStream(Config.getWorkPath() + "/lps/conf/lps.conf"));
			lpsPort = props.getProperty("PORT");
			System.out.println("lpsPort = " + lpsPort);
			if (lpsPort == null || lpsPort.equals("")) {
				lpsPort = "7892";
			}

		} catch (Exception excep) {
			excep.printStackTrace();
		}
		return lpsPort;
	}

	/**
	 * getCmdOutput - This method sends a load_instrumentation_profile request
	 * to the agent through ndi_send_msg and returns the Result stored in Vector
	 * 
	 * @param Vector
	 *          object contaning agent information from which command will be
	 *          generated
	 * @return - command results contains in Vector object
	 * @throws no
	 *           exception
	 */
	public static Vector getCmdOutput(Vector lpsArguments) {
		URL url = (URL) lpsArguments.elementAt(1);
		String bciip = lpsArguments.elementAt(2).toString();
		int bciport = Integer.parseInt(lpsArguments.elementAt(3).toString());
		String jvmid = lpsArguments.elementAt(4).toString();
		String selectedItem = lpsArguments.elementAt(5).toString();
		String cmdName = "ndi_send_msg";
		String lpsPort = getLPSPortNumber();
		String cmdArgs = url + " " + lpsPort + " " + "\"" + "nd_control_req:action=load_instrumentation_profile;"
				+ "bci_agent_ip=" + bciip + ";" + "bci_agent_port=" + bciport + ";" + "jvm_id=" + jvmid + ";"
				+ "file=" + Config.getWorkPath() + "/lps/conf/nd_iprofiles/.whitelist/" + selectedItem + ";\n" + "\"";
		System.out.println("strCmdArgs = " + cmdArgs);
		return new CmdExec().getResultByCommand(cmdName, cmdArgs, 0, null, null);
	}

	public static Vector getreadFileInVector() {
		Vector vec = new Vector();

		vec = (Vector) rptUtilsBean.readFileInVector(Config.getWorkPath() + "/lps/conf/functional.txt");
		return vec;
	}

	public static String getConfigWorkPath() {
		Object ProfilePath = rptUtilsBean.readFileInVector(Config.getWorkPath() + "/lps/conf/nd_iprofiles/.whitelist/");
		return (String) ProfilePath;
	}

	public static LinkedHashMap<String, ArrayList<TakeThreadDump>> takeMultipleThreadDump(Vector arguments) {

		Log.debugLog(className, "takeMultipleThreadDump", "", "", "Method called");
		LinkedHashMap<String, ArrayList<TakeThreadDump>> serverNameHMList = (LinkedHashMap<String, ArrayList<TakeThreadDump>>) arguments
				.get(1);
		RunThreadDumpInstances runThreadDumpInstances = new RunThreadDumpInstances(serverNameHMList);
		return runThreadDumpInstances.executeInstancesToGetTD();

	}

	/**
	 * getScheduleProfileObj- This method is called for getting the schedule
	 * profile object.
	 * 
	 * @param TRNumber
	 *          - test run number
	 * @param UserName
	 *          - user name
	 * @param owner
	 *          - owner
	 * @param profileName
	 *          - schedule profile name
	 * @return - it returns schedule profile object, or an error string
	 * @throws no
	 *           exception
	 */

	public static Object getScheduleProfileObj(String TRNumber, String UserName, String owner, String profileName) {
		Log.debugLog(className, "getScheduleProfileObj", "", "", "Method Started. TRNum = " + TRNumber
				+ ", userName = " + UserName + ", owner = " + owner + ", schProfile = " + profileName);
		String scheduleProfilePath = Config.getWorkPath() + "/webapps/thread_dump_schedule/" + profileName + ".tds";
		System.out.println("scheduleProfilePath = " + scheduleProfilePath);
		if (new File(scheduleProfilePath).exists()) {
			try {

				// reading the profile file in vector
				Vector vecScheduleProfileFile = rptUtilsBean.readFileInVector(scheduleProfilePath);
				Log.debugLog(className, "scheduleProfilePath", "", "", "number of lines in profile file = "
						+ vecScheduleProfileFile.size());
				ThreadDumpReqDTO threadDumpReqDTO = new ThreadDumpReqDTO(TRNumber, UserName, owner, profileName);
				LinkedHashMap schedulerObj = new LinkedHashMap();
				for (int m = 0; m < vecScheduleProfileFile.size(); m++) {
					String scheduleStr = vecScheduleProfileFile.get(m).toString();

					if (scheduleStr.startsWith("#") || scheduleStr.startsWith("//") || scheduleStr.length() == 0) {
						continue;
					}
					// <schedule name> | <starttime> | <isRepeat> | <repeatInterval> | <repeatCount> |
					// <condition> | <server specific data> | <conditionStartTime> | <conditionRepeat> |
					// <conditionRepeatCount> | <conditionRepeatInterval> | <anyRulePass> | <tierName>

					String arrTemp[] = rptUtilsBean.split(scheduleStr, "|");
					Log.debugLog(className, "scheduleProfilePath", "", "", "Schedule name in Profile = " + arrTemp[0]);

					ThreadDumpSchedule threadDumpScheduleObj = new ThreadDumpSchedule(arrTemp[0]);
					threadDumpScheduleObj.setStartTime(arrTemp[1]);

					if (arrTemp[2].equalsIgnoreCase("YES")) {
						threadDumpScheduleObj.setIsRepeat(true);
					}
					threadDumpScheduleObj.setRepeatInterval(Integer.parseInt(arrTemp[3]));
					threadDumpScheduleObj.setRepeatCount(Integer.parseInt(arrTemp[4]));
					if (!arrTemp[5].equals("NA")) {
						threadDumpScheduleObj.setIsCondition(true);
					}
					threadDumpScheduleObj.setCondition(arrTemp[5]);

					if (arrTemp.length > 11) {
						threadDumpScheduleObj.setTierName(arrTemp[12]);
					}
					if (arrTemp.length > 6) {
						// internal condition of the schedule profile
						threadDumpScheduleObj.setConditionStartTime(arrTemp[7]);
						if (arrTemp[8].equalsIgnoreCase("YES")) {
							threadDumpScheduleObj.setIsConditionRepeat(true);
						}
						threadDumpScheduleObj.setConditionRepeatCount(Integer.parseInt(arrTemp[9]));
						threadDumpScheduleObj.setConditionRepeatInterval(Integer.parseInt(arrTemp[10]));

						try {
							threadDumpScheduleObj.setIsAnyRulePassInCheckProfile(Boolean.parseBoolean(arrTemp[11]));
						} catch (ArrayIndexOutOfBoundsException arrayError) {
							Log.stackTraceLog(className, "getScheduleProfileObj", "", "",
									"Value does not exist for any rule pass in file", arrayError);
						} catch (NullPointerException nullErr) {
							Log.stackTraceLog(className, "getScheduleProfileObj", "", "",
									"Value is not boolean for any rule pass ", nullErr);
						}
					}
					schedulerObj.put(arrTemp[0], threadDumpScheduleObj);

					// server specific data: instances separated by ';', fields of an instance by ','
					String str = arrTemp[6];
					str = str.substring(0);
					String arrTempNew[] = rptUtilsBean.split(str, ";");

					LinkedHashMap serverInstanceLHMObject = new LinkedHashMap();

					for (int p = 0; p < arrTempNew.length; p++) {
						String arrForJavaInstanceThreadDump[];

						arrForJavaInstanceThreadDump = rptUtilsBean.split(arrTempNew[p], ",");

						TakeThreadDump takeThreadDumpObj = new TakeThreadDump(arrForJavaInstanceThreadDump[1],
								arrForJavaInstanceThreadDump[2], arrForJavaInstanceThreadDump[3],
								arrForJavaInstanceThreadDump[4], arrForJavaInstanceThreadDump[5],
								arrForJavaInstanceThreadDump[6], arrForJavaInstanceThreadDump[7],
								arrForJavaInstanceThreadDump[8], arrForJavaInstanceThreadDump[9],
								arrForJavaInstanceThreadDump[10]);

						takeThreadDumpObj.setTestRunNum(TRNumber);
						takeThreadDumpObj.setServerName(arrForJavaInstanceThreadDump[0]);
						takeThreadDumpObj.setUserName(UserName);

						if (arrTemp.length > 11) {
							takeThreadDumpObj.setStrTierName(arrTemp[12]);
						}
						Log.debugLog(className, "scheduleProfilePath", "", "",
								"length of array, arrForJavaInstanceThreadDump.length = "
										+ arrForJavaInstanceThreadDump.length);
						Log.debugLog(className, "scheduleProfilePath", "", "", "arrForJavaInstanceThreadDump[10] = "
								+ arrForJavaInstanceThreadDump[10]);

						// optional search pattern; "-" means no pattern
						if (arrForJavaInstanceThreadDump.length > 11) {
							Log.debugLog(className, "scheduleProfilePath", "", "", "arrForJavaInstanceThreadDump[11] = "
									+ arrForJavaInstanceThreadDump[11]);

							if (!arrForJavaInstanceThreadDump[11].trim().equals("-")) {
								takeThreadDumpObj.setSearchPattern(arrForJavaInstanceThreadDump[11]);
							} else if (arrForJavaInstanceThreadDump[11].trim().equals("-")) {
								takeThreadDumpObj.setSearchPattern("");
							}

						}
						if (serverInstanceLHMObject.containsKey(arrForJavaInstanceThreadDump[0])) {
							((ArrayList) serverInstanceLHMObject.get(arrForJavaInstanceThreadDump[0]))
									.add(takeThreadDumpObj); // it will get the arraylist and add the object if the
							// server already present
						} else {
							ArrayList listOfInstance = new ArrayList();
							listOfInstance.add(takeThreadDumpObj);
							serverInstanceLHMObject.put(arrForJavaInstanceThreadDump[0], listOfInstance);
						}

					}
					threadDumpScheduleObj.setSchServerInstances(serverInstanceLHMObject);
				}
				threadDumpReqDTO.setThreadDumpScheduleInfo(schedulerObj);
				return threadDumpReqDTO;

			} catch (Exception excep) {
				Log.stackTraceLog(className, "appendPage", "", "", "Exception in merging page = ", excep);
				return "Error:Exception comes";
			}
		} else {
			return "Error:profile file not exist in thread_dump_schedule " + scheduleProfilePath;
		}

	}// getScheduleProfileObj method end
	
	
	public static Object getScheduleProfileStatusObj() {
		Log.debugLog(className, "getScheduleProfileStatusObj", "", "", "Method called");
		String scheduleProfileStatusdir = Config.getWorkPath() + "/webapps/thread_dump_schedule/";
		createDir(scheduleProfileStatusdir);
		String scheduleProfileStatusPath = scheduleProfileStatusdir+"SchTDStatus.txt";
		Log.debugLog(className, "getScheduleProfileStatusObj", "",	"", "scheduleProfileStatusPath---" + scheduleProfileStatusPath);
		try {
			File file = new File(scheduleProfileStatusPath);
			String strTemp = "";
			if (!file.exists()) {
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(scheduleProfileStatusPath, true);
				PrintStream ps = new PrintStream(fos);
				Log.debugLog(className, "getScheduleProfileStatusObj", "", "", "creating new file");
				strTemp = "NA";
				String statusInfo = strTemp;
				Log.debugLog(className, "getThreadDumpScheduleObject", "", "", "statusInfo---" + statusInfo);
				ps.println(strTemp);
				ps.close();
				fos.close();
			}
				
			// reading the status file in vector
			Vector vecScheduleProfileFile = rptUtilsBean.readFileInVector(scheduleProfileStatusPath);
			Log.debugLogAlways(className, "scheduleProfilePath", "", "", "number of lines in profile file in statusfile = "+ vecScheduleProfileFile.size());
			SchProfStatus objschProfStatus = new SchProfStatus();
			for (int m = 0; m < vecScheduleProfileFile.size(); m++) {
				Log.debugLog(className, "schprofstatus", "", "", "schprofilestatus --vecScheduleProfileFile.size()--"+ vecScheduleProfileFile.size());
				String scheduleStr = vecScheduleProfileFile.get(m).toString();
				Log.debugLog(className, "scheduleProfilePath", "", "", "scheduleStr-- "	+ scheduleStr);
				if (scheduleStr.startsWith("NA") || scheduleStr.equals("")) {
					objschProfStatus.setSchProfileStatus("NA");
					objschProfStatus.setScheduleProfile("NA");
					objschProfStatus.setSubScheduleProfile("NA");
					objschProfStatus.setThreadDumpCount(0);
					objschProfStatus.setLastThreadDumpTime("NA");
					Log.debugLogAlways(className, "scheduleProfilePath", "", "",	"schProfileStatusObj-- ");
					continue;
				}
				//  scheduleProfile|subScheduleProfile|schProfileStatus|threadDumpCount|lastThreadDumpTime
				String arrTemp[] = rptUtilsBean.split(scheduleStr, "|");
				Log.debugLog(className, "scheduleProfilePath", "arrTemp[0]--"+ arrTemp[0], "arrTemp[1]--"+ arrTemp[1], "Schedule name in Profile arrTemp[2] = "	+ arrTemp[2]);
				
				objschProfStatus.setScheduleProfile(arrTemp[0]);
				objschProfStatus.setSubScheduleProfile(arrTemp[1]);
				objschProfStatus.setSchProfileStatus(arrTemp[2]);
				objschProfStatus.setThreadDumpCount(Integer.parseInt(arrTemp[3]));
				objschProfStatus.setLastThreadDumpTime(arrTemp[4]);
			}//for loop ends here
			Log.debugLog(className, "scheduleProfilePath", "",	"", "schProfileStatusObj-- " + objschProfStatus);
			return objschProfStatus;
		}		
		catch (Exception excep) {
			Log.stackTraceLog(className, "appendPage", "", "", "Exception in merging page = ", excep);
			return "Error:Exception comes";
		}
	}
		
	public static void createDir(String backupReportDir) {
		try {
			File file = new File(backupReportDir);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			Log.stackTraceLog(className, "createDir", "", "", "Exception  ", e);
		}
	}
	
	public static boolean createFileAndUpdateContents(Vector argumentList) {

		try {
			FileOutputStream fos;
			PrintStream ps;
			String statusUpdateXMLPath = argumentList.get(2).toString();
			File file = new File(statusUpdateXMLPath);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();

			fos = new FileOutputStream(file, true);
			ps = new PrintStream(fos);

			ps.print(argumentList.get(1).toString());
			ps.close();
			fos.close();

			return true;

		} catch (Exception excep) {
			Log.stackTraceLog(className, "appendPage", "", "", "Exception in merging page = ", excep);
			return false;
		}

	} // createFileAndUpdateContents method ends

	public static boolean upadteAlertScheduleInterval(Vector argLst) {
		try {
			Log.debugLog(className, "upadteAlertScheduleInterval", "", "", "method called");
			ArrayList strList = (ArrayList) argLst.get(1);
			return rptUtilsBean.updateAlertScheduleIntervalTime(strList);

		} catch (Exception excep) {
			Log.stackTraceLog(className, "upadteAlertScheduleInterval", "", "",
					"Exception in upadte Alert Schedule Interval = ", excep);
			return false;
		}
	}

	public static ArrayList getServerDateTime() {
		try {
			ArrayList strArr = new ArrayList();
			SimpleDateFormat dateFormatLog = new SimpleDateFormat("MM" + '/' + "dd" + '/' + "yy" + " " + "HH" + ":"
					+ "mm" + ":" + "ss");
			Date date = new Date();
			strArr.add(dateFormatLog.format(date));
			Log.debugLog(className, "getServerDateTime", "", "", "server date time: " + dateFormatLog.format(date));
			return strArr;
		} catch (Exception excep) {
			Log.stackTraceLog(className, "getServerDateTime", "", "", "Exception: ", excep);
			return null;
		}
	}
}
