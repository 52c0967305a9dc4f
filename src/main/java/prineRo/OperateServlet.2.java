package prineRo;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;
import pac1.Bean.CalcDataForAnls;
import pac1.Bean.CmdExec;
import pac1.Bean.CmpRptUsingRtpl;
import pac1.Bean.Config;
import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.ImportAccessLogUtils;
import pac1.Bean.Log;
import pac1.Bean.ReportTemplate;
import pac1.Bean.RptGenUsingRtpl;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunInfoUtils;
import pac1.Bean.TestRunSummaryFileData;
import pac1.Bean.TransSummaryData;
import pac1.Bean.TransactionCompareReport;
import pac1.Bean.rptUtilsBean;

public class OperateServlet { 
 	private static String className = "OperateServlet";
	
    public static ArrayList readFileContentByOffsetOrLineNum(Vector vecParam) {
        ImportAccessLogUtils fileContentReader = new ImportAccessLogUtils();
        return fileContentReader.readFileContentByOffsetOrLineNum(vecParam.get(1).toString(), 
            Long.parseLong(vecParam.get(2).toString()), Integer.parseInt(vecParam.get(3).toString()), Boolean.parseBoolean(vecParam.get(4).toString()), Boolean.parseBoolean(vecParam.get(5).toString()));
    }

    public static LinkedHashMap<String, String[]> getFileInfo(Vector vecParam){
        ImportAccessLogUtils fileContentReader = new ImportAccessLogUtils();
        return fileContentReader.getFileInfo((ArrayList)vecParam.get(1));
    }

	public static Object getTestRunData(Vector param) {

		Log.debugLog(className, "getTestRunData", "", "", "Method Started");
			
		try {
			int testRun = Integer.parseInt(param.get(1).toString());
		TestRunData trData = new TestRunData();
			
			trData.getDefaultTimeBasedTestRunData().msgData.setTestRun(testRun);
			trData.initForNewTestRun();
			return trData;
			
		} catch (Exception ex) {
			String obj = new String("Can not get testRunData");
			Log.stackTraceLog(className, "getTestRunData", "", "",
			"Exception in getTestRunData() -", ex);
			return obj;
		}
		
	}

	public static Object getTimeZone(Vector param) {
		Log.debugLog(className, "getTimeZone", "", "", "Method Started");
		try {
			long timeStamp = System.currentTimeMillis();
			SimpleDateFormat sdf = new SimpleDateFormat(Long.valueOf(timeStamp).toString());
			TimeZone tz = sdf.getTimeZone();
			return tz;
			
		} catch (Exception ex) {
			String tZone = new String("Can not get testZone");
			Log.stackTraceLog(className, "getTimeZone", "", "", "Exception in getTimeZone() -", ex);
			return tZone;
		}
	}

	public static Object getTemplate(Vector param) {
		Log.debugLog(className, "getTemplate", "", "", "Method Started");
		try {
			long startTime = System.currentTimeMillis();
			String templateName = param.get(1).toString();
			String rptName = param.get(2).toString();
			String timeZone = param.get(3).toString();
			Log.debugLog(className, "getTemplate", "", "", "Generating template = " + templateName + " & report detail(s) = " + rptName);
			Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timeZone, rptName);
			if(isSuccess.toString().equals("false")) {
				Log.debugLog(className, "getTemplate", "", "", "Template generation fail = " + templateName + " & report detail(s) = " + rptName);
			}
			long estimatedTime = System.currentTimeMillis() - startTime;
			String inSeconds = rptUtilsBean.convertMilliSecToSecs(estimatedTime);
			Log.debugLog(className, "getTemplate", "", "", "Time taken to generate template " + templateName + " = " + inSeconds + " seconds.");

			return isSuccess;
		} catch (Exception ex) {
			String tZone = new String("Can not get Template");
			Log.stackTraceLog(className, "getTemplate", "", "", "Exception in getTemplate() -", ex);
			return tZone;
		}
	}

	public static Object getAllTemplates() {
		Log.debugLog(className, "getAllTemplates", "", "", "Method Started");
		try {
			String[][] allTemplates = ReportTemplate.getTemplates();
			ArrayList<String> allTemplateList = new ArrayList<String>();
			for (int templateCount = 0; templateCount < allTemplates.length; templateCount++)
				allTemplateList.add(allTemplates[templateCount][0]);

			return allTemplateList;
		} catch (Exception ex) {
			String tZone = new String("Can not get Template");
			Log.stackTraceLog(className, "getTemplate", "", "", "Exception in getAllTemplates() -", ex);
			return tZone;
		}
	}

	public static Object getAllFilterTestRuns() {
		Log.debugLog(className, "getAllFilterTestRuns", "", "", "Method Started");
		try {
			return new TestRunInfoUtils().getTestRunInfo();
		} catch (Exception ex) {
			String tZone = new String("Can not get Template");
			Log.stackTraceLog(className, "getAllFilterTestRuns", "", "", "Exception in getAllFilterTestRuns() -", ex);
			return tZone;
		}
	}

	public static Object getAllTestRuns() {
		Log.debugLog(className, "getAllTestRuns", "", "", "Method Starts");
		
		try {
            //get the informaton about available test runs on server
            String[][] allTestRunInfo = null;
			StringBuffer errBuf = new StringBuffer();

			Vector vecParm = new Vector();
			vecParm.add("");
			vecParm.add("nsu_show_test_logs");	// command name
			vecParm.add("-A -r -l"); //	 pass argument list
			vecParm.add("");

			vecParm.add("netstorm");
			vecParm.add(null);
			vecParm.add(0);
			Vector testRuns = (Vector)runCmd(vecParm);
			if (((testRuns == null)||(testRuns.size() > 0 && ((String)testRuns.lastElement()).startsWith("ERROR")))&& (errBuf.toString().length() == 0)) {
				errBuf.append("Error in getting Test Runs from server");
			}

            //convert the vector to a 2 dimensional array
            allTestRunInfo = new String[testRuns.size()-1][2];
            int[] testNums = new int[testRuns.size()-1];
            for (int i = 1; i < testRuns.size(); i++) {
                String[] arrTestRun = rptUtilsBean.strToArrayData(testRuns.elementAt(i).toString(), "|"); 
                testNums[i-1] = Integer.parseInt(arrTestRun[2]);
                allTestRunInfo[i-1][0] = arrTestRun[2]; //testrun
                allTestRunInfo[i-1][1] = arrTestRun[5]; //desc
            }
            // collect indexes of test runs whose message data file holds no data
			ArrayList<Integer> arlNodesToDel = new ArrayList<Integer>();
            for (int iCount = 0; iCount < testNums.length; iCount++ ) {
				Vector vecParam = new Vector();
				vecParam.add("GET_FILE_SIZE");
				vecParam.add("/webapps/logs/TR" + testNums[iCount] + "/rtgMessage.dat");
				long lMsgDataFileSize = Long.parseLong(getFileSize(vecParam).toString());
				if (lMsgDataFileSize == 0) {
					arlNodesToDel.add(iCount);
				} else {
					long lMsgDataSize = GraphNameUtils.getMsgDataSizeByTestNum(testNums[iCount]);
					if ((lMsgDataFileSize/lMsgDataSize) <=0) {
						arlNodesToDel.add(iCount);	
					} 	
				}
			}
            //delete array elements which does not have any data
			String[][] allTestRunInfo_new = new String[(allTestRunInfo.length - arlNodesToDel.size())][2];
			int countNodes = 0;
			for (int iCount = 0; iCount <  allTestRunInfo.length; iCount++) {
				boolean bDataAvail = false;
				for (int jCount = 0; jCount < arlNodesToDel.size(); jCount++) {
					if ( iCount == Integer.parseInt(arlNodesToDel.get(jCount).toString())) {
						bDataAvail = true;
					} 
				}
				if (!bDataAvail) {
					allTestRunInfo_new[countNodes][0] = allTestRunInfo[iCount][0];
					allTestRunInfo_new[countNodes][1] = allTestRunInfo[iCount][1];
					countNodes++;
				}
			}
            return allTestRunInfo_new;
        } catch (Exception ex) {
            Log.errorLog(className, "getAllTestRuns", "", "", "Exception -" + ex);
            Log.stackTraceLog(className, "getAllTestRuns", "", "", "Exception - ", ex);
			
			String tZone = "Can not get Test Runs";
			return tZone;
		}
	}

	public static Object getRptDetailFromTemplate(Vector vector) {
		Log.debugLog(className, "getRptDetailFromTemplate", "", "", "Method Started");
		try {
			String templateName = vector.get(1).toString();
			String rptRowIdForEdit = vector.get(2).toString();
			Log.debugLog(className, "getRptDetailFromTemplate", "", "", "Getting template report details = " + templateName + " & rptRowIdForEdit = " + rptRowIdForEdit);
			String[] rptDetail = ReportTemplate.getRptDetailFromTemplate(templateName, Integer.parseInt(rptRowIdForEdit));
			if(rptDetail == null) {
				Log.debugLog(className, "getRptDetailFromTemplate", "", "", "Get Template report details fail = " + templateName + " & rptRowIdForEdit = " + rptRowIdForEdit);
			}
			return rptDetail;
		} catch (Exception ex) {
			String tZone = new String("Can not get Template Report Deatils");
			Log.stackTraceLog(className, "getRptDetailFromTemplate", "", "", "Exception in getRptDetailFromTemplate() -", ex);
			return tZone;
		}
	}

	public static Object getTemplateDetail(Vector vector) {
		Log.debugLog(className, "getTemplateDetail", "", "", "Method Started");
		try {
			String templateName = vector.get(1).toString();
			Log.debugLog(className, "getTemplateDetail", "", "", "Getting template details = " + templateName);
			String[][] rptDetail = ReportTemplate.getTemplateDetails(templateName, false);
			if(rptDetail == null) {
				Log.debugLog(className, "getTemplateDetail", "", "", "Get Template details fail = " + templateName);
			}
			return rptDetail;
		} catch (Exception ex) {
			String tZone = new String("Can not get Template Deatils");
			Log.stackTraceLog(className, "getTemplateDetail", "", "", "Exception in getRptDetailFromTemplate() -", ex);
			return tZone;
		}
	}

	public static Object getTemplateLines(Vector vector) {
		Log.debugLog(className, "getTemplateLines", "", "", "Method Started");
		try {
			String templateName = vector.get(1).toString();
			Log.debugLog(className, "getTemplateLines", "", "", "Getting template lines = " + templateName);
			Vector templateVector  = ReportTemplate.readTemplateFile(ReportTemplate.getTemplateNameWithPath(templateName));
			if(templateVector == null) {
				Log.debugLog(className, "getTemplateLines", "", "", "Get Template lines fail = " + templateName);
			}
			return templateVector;
		} catch (Exception ex) {
			String tZone = new String("Can not get Template Lines");
			Log.stackTraceLog(className, "getTemplateLines", "", "", "Exception in getTemplateLines() -", ex);
			return tZone;
		}
	}

	public static Object getReport(Vector param) {
		Log.debugLog(className, "getReport", "", "", "Method Started");

			try {
				int testRun = Integer.parseInt(param.get(1).toString());
				RptGenUsingRtpl obj = new RptGenUsingRtpl(testRun+ "");
				String startDateTime = param.get(2).toString();
				String templateName = param.get(3).toString();
				String rptName = param.get(4).toString();
				String timeZone = param.get(5).toString();
				
				Boolean isTemplExist = Boolean.valueOf(param.get(6).toString());
				if(isTemplExist.toString().equals("false")) {
					Log.debugLog(className, "getReport", "", "", "Generating template = " + templateName + " & report detail(s) = " + rptName);
					Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timeZone, rptName);
					if(isSuccess.toString().equals("false")) {
						return isSuccess;
					}
				}
				
				Log.debugLog(className, "getReport", "", "", " creating RptGenUsingRtpl object for the testRun = " + testRun + " , and templateName " + templateName + " , and the startDate/Time = " + startDateTime);
				obj.genRptSetAnalysis(templateName, "REPORT_FOR_ANALYZE", "0", "", startDateTime , true, true, isTemplExist);
				Log.debugLog(className, "getReport", "", "", " RptGenUsingRtpl object is created for the testRun = " + testRun + " , and templateName " + templateName + " , and the startDate/Time = " + startDateTime);
				
				if(isTemplExist.toString().equals("false")) {
					String filePath = Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
					File f =new File(filePath);
					if (f.exists()) f.delete();
				}
				return obj;
			} catch (Exception e) {
				String obj = new String("Can not get Report");
				Log.stackTraceLog(className, "getReport", "", "",
				"Exception in getReport() -", e);
	
				return obj;
			}
	}

	public static Object getAnalysisRawData(Vector vector) {
		Log.debugLog(className, "getAnalysisRawData", "", "", "Method Started");
		try {
			String rptName = vector.get(5).toString();
			String templateName = vector.get(6).toString();
			String timeZone = vector.get(7).toString();
			Boolean isTemplExist = Boolean.valueOf(vector.get(8).toString());
			if(isTemplExist.toString().equals("false")) {
				Log.debugLog(className, "getReport", "", "", "Generating template = " + templateName + " & report detail(s) = " + rptName);
				Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timeZone, rptName);
				if(isSuccess.toString().equals("false")) {
					return isSuccess;
				}
			}
			CalcDataForAnls tGraphData = new CalcDataForAnls();
			Object obj = tGraphData.getAnalysisRawDataObj(vector);

			if(isTemplExist.toString().equals("false")) {
				String filePath = Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
				File f =new File(filePath);
				if (f.exists()) f.delete();
			}

			return obj;
		} catch (Exception ex) {
			String tZone = new String("Can not get Raw Data");
			Log.stackTraceLog(className, "getAnalysisRawData", "", "", "Exception in getAnalysisRawData() -", ex);
			return tZone;
		}
	}

	public static Object genCmpReportData(Vector inputVec) {
        Log.debugLog(className, "genCmpReportData", "", "", "Method Started");
		Vector parameterVector = inputVec;

     	try {
	        String startTime = parameterVector.get(1).toString();
	        String templateName = parameterVector.get(2).toString();
	        String reportLines = parameterVector.get(3).toString();
	        String timezone = parameterVector.get(4).toString();
			String sourceTab = "AnalysisCompare";
			Boolean isAdhoc = Boolean.valueOf(parameterVector.get(5).toString());
			String[] allTestRuns =(String[]) parameterVector.get(6);

			int errFlag = 0;

			if(isAdhoc.toString().equals("true")) {
				Log.debugLog(className, "genCmpReportData", "", "", "Generating temporary template = " + templateName + " & report detail(s) = " + reportLines);
				Boolean isSuccess = ReportTemplate.genRptTemplateForAnalyze(templateName, timezone, reportLines);
				if(isSuccess.toString().equals("false")) {
					return isSuccess;
				}
			}

				CmpRptUsingRtpl cmpRptUsingRtpl = new CmpRptUsingRtpl(startTime, false, true);
            	Log.debugLog(className, "genCmpReportData", "", "", " creating CmpRptUsingRtpl object for the TestRun = " + startTime);
           	 	if (!cmpRptUsingRtpl.genCmpRptSet(templateName, sourceTab, allTestRuns, true, false)) {
               	 	Log.errorLog(className, "genCmpReportData", "", "", "Error: Error in generating compare report data for Analysis");
               	 	errFlag = 1;
            	}
				
				if(isAdhoc.toString().equals("true")) {
					String filePath = Config.getWorkPath() + "/templates/" + templateName + ".rtpl";
					File f =new File(filePath);
					if (f.exists()) f.delete();
				}

			if (errFlag != 0)
				return (Object)(new String("Error: Error in generating compare report data for Analysis"));
     	   	else
        		return cmpRptUsingRtpl.getAnlsCmpRptData();
    	} catch (Exception ex) {
			String tZone = new String("Error: Error in generating compare report data for Analysis");
			Log.stackTraceLog(className, "genCmpReportData", "", "", "Error: Error in generating compare report data for Analysis - ", ex);
			return tZone;
		}
	}

	public static Object getTransDataFromServer(Vector vector) {
        Log.debugLog(className, "getTransDataFromServer", "", "", "Method Started");

		TransSummaryData transSummaryData = new TransSummaryData();
		StringBuffer errorBuff = new StringBuffer("");
		Vector testVec = null;

		try {
			testVec = transSummaryData.getTransSummaryData(vector, errorBuff);

			if (testVec != null)
				return (Object)testVec;
			else {
				Log.errorLog(className, "getTransDataFromServer", "", "", "Error in getting Vector from TransSummaryData.");
				return (Object)errorBuff.toString();
			}
		} catch (Exception ex){
			String testZone = new String("Can not get the data");
			Log.stackTraceLog(className, "getTransDataFromServer", "", "", "Exception  - ", ex);

			return testZone;
		}

	}

	public static Object getTransactionCompareReport(Vector vector) {
        Log.debugLog(className, "getTransactionCompareReport", "", "", "Method Started");

		TransactionCompareReport transComparison = new TransactionCompareReport();
		StringBuffer errorBuff = new StringBuffer("");
		ArrayList transCmpVec = null;

		try {
				ArrayList baseLineFileVec = (ArrayList)vector.get(1);
				ArrayList srcFileVec = (ArrayList)vector.get(2);
				String instance = (String) vector.get(3);
				String isAutoScroll = (String) vector.get(4);
				String isName = (String) vector.get(5);
			transCmpVec = transComparison.getCompareReport(baseLineFileVec, srcFileVec,instance,isAutoScroll, isName,errorBuff);

			if (transCmpVec != null)
				return (Object)transCmpVec;
			else {
				Log.errorLog(className, "getTransDataFromServer", "", "", "Error in getting Vector from TransSummaryData.");
				return (Object)null;
			}
		} catch (Exception ex){
			String testZone = new String("Can not get the data");
			Log.stackTraceLog(className, "getTransDataFromServer", "", "", "Exception  - ", ex);
			return null;
		}
	}
	
	public static Object getSpecificTransData(Vector param) {
        Log.debugLog(className, "getSpecificTransData", "", "", "Method Started");
        String testRun = param.get(1).toString();
		String[] specificTrs = (String[])param.get(2);
		TestRunSummaryFileData summaryFileData = new TestRunSummaryFileData(testRun);
		StringBuffer errorBuff = new StringBuffer("");
		summaryFileData.initMap(specificTrs);

		try {
			return summaryFileData.readSpecificSummaryData();
		} catch (Exception ex){
			String testZone = new String("Can not get the data");
			Log.stackTraceLog(className, "getTransDataFromServer", "", "", "Exception  - ", ex);

			return testZone;
		}

	}
	
	public static Object getPropertiesOfRenameTierMappingFile(Vector param) {
        Properties tierProperties = new Properties();

		try {
			String TierMappingFile = Config.getWorkPath() + param.get(1).toString();
			Log.debugLog(className, "getPropertiesOfRenameTierMappingFile", "", "", " Path of Mapping File where we Read Node Names =  " + TierMappingFile);

			File f = new File(TierMappingFile);
			InputStream fs = new FileInputStream(f);
			tierProperties.load(fs);
			fs.close();
		} catch (Exception ex){
			Log.stackTraceLog(className, "getPropertiesOfRenameTierMappingFile", "", "", "Exception: ", ex);
		}

		return (Object)tierProperties;
	}

    public static Object writeRenameTierinMappingFile(Vector param) {
        try{
            Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "Method Started");
            String actualTierName = null;
            String displayTierName = null;
            if ((param == null) || (param.size() < 3)) {
                Log.errorLog(className, "writeRenameTierinMappingFile", "", "", "Parameters not available.");
                return null;
            } else {
                actualTierName = param.get(1).toString();
                displayTierName = param.get(2).toString();
            }
            String filePath = Config.getWorkPath() + "/webapps/sys/TierMapping.properties";
            File file = new File(filePath);
            Properties prop = new Properties();
            if (!file.exists()) {
                Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "File FilePath = " + filePath + " not available. Create New File.");
                file.createNewFile();
            } else
                prop.load(new FileInputStream(file));

            if (prop.containsKey(actualTierName)) {
                 Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "Actual Tier Name already available in list. Actual Tier Name = " + actualTierName + ", Existing value = " + prop.get(actualTierName) + ". Updating with new value = " + displayTierName); 
                 prop.setProperty(actualTierName, displayTierName);
            } else {
                Log.debugLog(className, "writeRenameTierinMappingFile", "", "", "Inserting new mapping in file. actualTierName = " + actualTierName + " , displayTierName = " + displayTierName);
                prop.setProperty(actualTierName, displayTierName);
            }

            prop.store(new FileOutputStream(file), "Property File for Tier Mapping.\n ActualTierName=DisplayTierName");

            return prop;
        } catch (Exception ex) {
            String testZone = new String("Can not rename tier name");
            Log.stackTraceLog(className, "writeRenameTierinMappingFile", "", "", "Exception in getGraphName() -", ex);
            return testZone;
        }
    }

	
	 public static Object copyDirAndFiles(Vector vec) {
	 	Log.debugLog(className, "copyDirAndFiles", "", "", "Method Started");
		 try{
		 	String outMsg = "";
			String productName = vec.get(3).toString();
			if (productName.equals("")) {
				productName = "netstorm";
			}
		 	String destinationDir = "";
		 	if (vec.get(2).equals("")) { 
				destinationDir = Config.getWorkPath() + "/webapps/netstorm/temp" ;
			} else {
				 destinationDir = Config.getWorkPath() + "/" + vec.get(2);
			}
			
			String source_path = Config.getWorkPath() + "/" + vec.get(1);
			boolean dirRet = true;
			File destDir = new File(destinationDir);
			File src_path = new File(source_path);
			if (!isUnderWorkPath(src_path) || !isUnderWorkPath(destDir)) {
				Log.errorLog(className, "copyDirAndFiles", "", "", "Path is outside work directory. source = " + source_path + ", destination = " + destinationDir);
				return (Object)(new String("Path is outside work directory."));
			}
			if (src_path.isDirectory()) {
				destinationDir = destinationDir + "/" ;
				if (destDir.exists()) {
					dirRet = true;
				} else {
					dirRet = destDir.mkdirs();
				}
			} else {
				if (destDir.exists() && destDir.isDirectory()) {
					destinationDir = destinationDir + "/" ;
					dirRet = true;
				}
			}
			if (!dirRet) {
				Log.debugLog(className, "copyDirAndFiles", "", "", "Directory generation failed. directory = " + destinationDir);
				return (Object)(new String("Directory can not be created. Directory = " + destinationDir));
			}
		 	CmdExec cExec = new CmdExec();
		 	Vector rsltVec = new Vector();
		 	if (destDir.exists()) {
			 	rsltVec = cExec.getResultByCommand("nsi_change_perm", quoteArg(destinationDir) + " netstorm netstorm 775", 0, productName, null);
			}
		 	if (rsltVec.size() > 0 && ((String)rsltVec.lastElement()).startsWith("ERROR")) {
			 	Log.errorLog(className, "copyDirAndFiles", "", "", "Error in changing Dir/File permission of  " + destinationDir);
			 	return (Object)(new String("Error in changing Dir/File permission of  " + destinationDir));
		 	}
		 	cExec.getResultByCommand("cp", "-r " + quoteArg(source_path) + " " + quoteArg(destinationDir), 1, productName, null);
            Object obj = null;
		   	if (new File(destinationDir).exists()) {
				obj = (Object)(new Boolean("true"));
				Log.debugLog(className, "copyDirAndFiles", "", "", "File " + destinationDir + " successfully copied.");
			} else {
				obj = (Object)(new Boolean("false"));
				Log.debugLog(className, "copyDirAndFiles", "", "", "File " + destinationDir + " didn't copied successfully.");
			}

			return obj;
		 }catch (Exception ex){
			String testZone = new String("Can not copy directory and files.");
			Log.stackTraceLog(className, "copyDirAndFiles", "", "", "Exception in copyDirAndFiles() -", ex);
			return testZone;
		 }
	 }

	private static String quoteArg(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}

	private static boolean isUnderWorkPath(File target) throws java.io.IOException {
		String basePath = new File(Config.getWorkPath() + "/").getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}
}
