package prineRo;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipOutputStream;

import pac1.Bean.AdvisoryRule;
import pac1.Bean.AnalysisAlert;
import pac1.Bean.Config;
import pac1.Bean.DeepCopy;
import pac1.Bean.EventGeneratorAdvisory;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.PearsonCorrelation;
import pac1.Bean.RTGProfileData;
import pac1.Bean.Scenario;
import pac1.Bean.TestRunPhaseInfo;
import pac1.Bean.TransErrorBreakdown;
import pac1.Bean.UserProp;
import pac1.Bean.rptUtilsBean;

public class OperateServlet {

    private static String className = "OperateServlet";
	
    //Return All data of all profiles
	public static Object getAllProfileData()
	{
	    Log.debugLog(className, "getAllProfileData", "","", "Method Started.");
		try 
        {
		    ArrayList<String> profileList = new ArrayList();
			
			File profileFiles = new File(getProfileDirPath());
			String [] tempProfileList = profileFiles.list();
			
			for(int tempCount = 0; tempCount < tempProfileList.length; tempCount ++)
            {
			    if(tempProfileList[tempCount].lastIndexOf(".egp") == -1)
			        continue;
			    
			    String [] tempData = rptUtilsBean.strToArrayData(tempProfileList[tempCount], ".");
			    
			    if(tempData.length == 2)
                {
	                Log.debugLog(className, "getAllProfileData", "","", "Adding profile(s) in ArrayList = " + tempData[0]);
			        profileList.add(tempData[0]);
			    }
			}
			
			Collections.sort(profileList);
			
			String[][] profileData = new String[profileList.size()][2];
			Object profileObj = null;
			String profileName = "", profileNameDesc = "";
			for(int count = 0; count < profileData.length; count ++)
            {
			    profileName = (profileList.get(count)).toString();
			    
			    profileObj = getSelectedProfileData(profileName);
			    Properties profileProp = (Properties)profileObj;
			    
			    if(profileProp != null)
                {
			        profileNameDesc = profileProp.getProperty("PROFILE_DESC", "NA");
			        profileData[count][0] = profileName;
			        
			        profileData[count][1] = profileNameDesc;
			    }
			}
			
			return profileData;
		} 
		catch (Exception e) 
		{
		    String errMsg = new String("Error occur while fetching profile data.");
		    Log.stackTraceLog(className, "getAllProfileData", "","", "Exception occur while fetching profile data - ", e);
			return errMsg;
		}
	}

	public static Object getRTGProfileDataObj()
	{
	    Log.debugLog(className, "getRTGProfileDataObj", "","", "Method Started.");
		try 
        {
			long startTime = System.currentTimeMillis();

			RTGProfileData rtgProfileDataObj = new RTGProfileData();
			rtgProfileDataObj.setTotalProcessingTime(startTime, System.currentTimeMillis());
			
			return rtgProfileDataObj;
		} 
		catch (Exception e) 
		{
		    String errMsg = new String("Error occur while fetching profile data.");
		    Log.stackTraceLog(className, "getRTGProfileDataObj", "","", "Exception occur while fetching profile data - ", e);
			return errMsg;
        }
	}

	//Return data of selected profile
	public static Object getSelectedProfileData(Vector frmOperateClient)
	{
		String pName = frmOperateClient.get(1).toString();
		return getSelectedProfileData(pName);
	}

	private static Object getSelectedProfileData(String profileName)
	{
	    Log.debugLog(className, "getSelectedProfileData", "","", "Method Started. Profile Name = " + profileName);
		try 
        {
			File file = new File(getProfileDirPath() + profileName + ".egp");
			if(!isInsideDir(getProfileDirPath(), file))
			{
			    Log.errorLog(className, "getSelectedProfileData", "","", "Profile path is outside profile directory - " + profileName);
			    return new String("Error occur while fetching profile data.");
			}
			Properties prop = new Properties();
			try (FileInputStream fis = new FileInputStream(file))
			{
				prop.load(fis);
			}
			
			return prop;
		} 
		catch (Exception e) 
		{
		    String errMsg = new String("Error occur while fetching profile data.");
		    Log.stackTraceLog(className, "getSelectedProfileData", "","", "Exception occur while fetching profile data - ", e);
			return errMsg;
		}
	}

    //Read Profile
	public static Object readProfile(String profileName){
	    Log.debugLog(className, "readProfile", "","",
	        "Method Started. ProfileName = " + profileName);
	    String profileDir = "";
		try {
			String strLine = "";
			Vector vtr = new Vector();
			
			File file = new File(getProfileDirPath() + profileName + ".egp");
			if(!isInsideDir(getProfileDirPath(), file)){
			    Log.errorLog(className, "readProfile", "","", "Profile path is outside profile directory - " + profileName);
				return "Error in reading profile";
			}
			if(!file.exists()){
			    Log.errorLog(className, "readProfile", "","", "Profile not found - " + profileName);
				return (new String("Profile not found."));
			}
			
			FileInputStream fstream = new FileInputStream(getProfileDirPath() + profileName + ".egp");
			BufferedReader br = new BufferedReader(new InputStreamReader(fstream));
			while ((strLine = br.readLine()) != null) {
				strLine = strLine.trim();
				if(strLine.startsWith("#")||strLine.length()==0) continue;
				vtr.add(strLine);
			}
			br.close();
			fstream.close();
			return vtr;
		}
		catch (Exception e){
		    Log.stackTraceLog(className, "readProfile", "","", "Exception in reading profile = " + profileName, e);
			return "Error in reading profile";
		}	
	}

	public static Object getTransactionFailureErrorDataObj(Vector frmOperateClient)
	{
	    Log.debugLog(className, "getTransactionFailureErrorDataObj", "","", "Method Started.");
		try 
        {
			String testRunNum = frmOperateClient.get(1).toString();
			boolean generateFile = (boolean) (((Boolean)frmOperateClient.get(2)).booleanValue());
			boolean isGetData = (boolean) (((Boolean)frmOperateClient.get(3)).booleanValue());
			
			String nsHome = frmOperateClient.get(4).toString();
			String userName = frmOperateClient.get(5).toString();
			
			String nsCavFileName = "";
			String cmdName = "";
			if(frmOperateClient.size() >= 8)
            {
			    nsCavFileName = frmOperateClient.get(6).toString();
			    cmdName = frmOperateClient.get(7).toString();
			}
			
			TransErrorBreakdown tranErrObj = new TransErrorBreakdown();
			if(isGetData){
				if(nsCavFileName != null && !nsCavFileName.equals(""))
					tranErrObj.readTransErrorsDataFile(testRunNum, cmdName, nsCavFileName);
				else
					tranErrObj.readTransErrorsDataFile(testRunNum);
			}else{
				tranErrObj.getTransErrorsDataThroughShell(testRunNum, generateFile, nsHome, userName);
			}
			return tranErrObj;
		} 
		catch (Exception e) {
		    String errMsg = new String("Error occur while fetching transaction failure error data.");
		    Log.stackTraceLog(className, "getTransactionFailureErrorDataObj", "","", "Exception occur while fetching Transaction Failure Error data - ", e);
			return errMsg;
		}
	}	

	public static Object getServerDate()
	{
		Log.debugLog(className, "getServerDate", "","", "Method Started.");
		
		long startTime = System.currentTimeMillis();
		Date serverdate = new Date();
		long estimateTime = System.currentTimeMillis() - startTime;
		String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
		Log.debugLog(className, "getServerDate", "","", "Time taken to get server date = " + time + " seconds.");
	
		return serverdate;
	}
	

	//Close all open operation 
	private static void closeOperation(ZipOutputStream out, FileInputStream in)
	{
	    Log.debugLog(className, "closeOperation", "","", "Method Started.");
		try{
			if(out != null) {
				out.closeEntry();
				out.close();
			}
			if(in != null) in.close();
		}	
		catch(Exception e)
		{
		    Log.stackTraceLog(className, "closeOperation", "","", "Exception in closeOperation() -", e);
		}
	}
	
	public static Object getKeywordValues(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getKeywordValues", "","", "Method Started");
        try
        {
            String scenarioFileName = frmSelectedProfileDialog.get(1).toString();
            int networkID = Integer.parseInt(frmSelectedProfileDialog.get(2).toString());
            
            Object obj = Scenario.getKeywordValues(scenarioFileName, networkID);
            long end = System.currentTimeMillis();
            Scenario scenario = new Scenario();
            scenario.setTotalProcessingTime(end, end);
            Log.debugLog(className, "getKeywordValues", "","", "Time taken to get keywords from scenario file = " + scenario.getTotalProcessingTime() + ".");
            return obj;
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "getKeywordValues", "","", "Exception in getKeywordValues() -", e);
        }
        return null;
    }

	public static Object getCopiedObject(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getCopiedObject", "","", "Method Started");
        try
        {
        	long start = System.currentTimeMillis();
        	Object object = (Object)frmSelectedProfileDialog.get(1);
            String className1 = frmSelectedProfileDialog.get(2).toString();
            
            long estimateTime = System.currentTimeMillis() - start;
            Log.debugLog(className, "getCopiedObject", "","", "Time taken to get Object Copy = " + estimateTime + ".");
            return DeepCopy.copy(object, className1);
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "getCopiedObject", "","", "Exception in getKeywordValues() -", e);
        }
        return null;
    }

	public static Object getKeywordValuesForMoreThanOneExist(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getKeywordValues", "","", "Method Started");
        try
        {
            String scenarioFileName = frmSelectedProfileDialog.get(1).toString();
            int networkID = Integer.parseInt(frmSelectedProfileDialog.get(2).toString());
            
            Object obj = Scenario.getKeywordValuesMoreThanOneExist(scenarioFileName, networkID);
            long end = System.currentTimeMillis();
            Scenario scenario = new Scenario();
            scenario.setTotalProcessingTime(end, end);
            Log.debugLog(className, "getKeywordValuesForMoreThanOneExist", "","", "Time taken to get keywords from scenario file = " + scenario.getTotalProcessingTime() + ".");
            return obj;
        }
        catch(Exception e)
        {
            Log.stackTraceLog(className, "getKeywordValuesForMoreThanOneExist", "","", "Exception in getKeywordValues() -", e);
        }
        return null;
    }
	
	public static Object updatePropFiles(Vector frmUserProp)
	{
	    Log.debugLog(className, "updatePropFiles", "","", "Method Started");
	    try
	    {
	        String profileName = frmUserProp.get(1).toString();
	        String propFileName = frmUserProp.get(2).toString();
	        String propFilePath = frmUserProp.get(3).toString();
	        String userName = frmUserProp.get(4).toString();
	        String tomcatUserName = frmUserProp.get(5).toString();
	        long start = System.currentTimeMillis();
	        
	        UserProp userPropObj = new UserProp();
	        boolean status = userPropObj.updatePropFiles(profileName, propFileName, propFilePath, userName, tomcatUserName);
	        
	        long estimateTime = System.currentTimeMillis() - start;
	        String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
	        Log.debugLog(className, "updatePropFiles", "","", "Time taken to update property files = " + time  + " seconds.");
	        return (new Boolean(status));
	    }
	    catch(Exception ex)
	    {
	        Log.stackTraceLog(className, "updatePropFiles", "","", "Exception in updatePropFiles() -", ex);
	    }
	    return null;
	}
	
    public static Object getAnalysisAlertList(Vector frmControlPanel)
    {
        Log.debugLog(className, "getAnalysisAlertList", "","", "Method Started");
        try
        {
            String testRunNumber = frmControlPanel.get(1).toString();

            AnalysisAlert analyAlertListObj = new AnalysisAlert(testRunNumber);

            return analyAlertListObj;
        }
        catch(Exception ex)
        {
            Log.stackTraceLog(className, "getAnalysisAlertList", "","", "Exception in getAnalysisAlertList() -", ex);
        }
        return null;
    }
    
    public static String[][] getAdvisoryRuleData(Vector frmSelectedProfileDialog)
    {
        Log.debugLog(className, "getAdvisoryRuleData", "","", "Method Started");
        try
        {
            String testRun = frmSelectedProfileDialog.get(1).toString();
            String encoding = frmSelectedProfileDialog.get(2).toString();
            int actionID = 2;

            AdvisoryRule advisoryRuleObj = new AdvisoryRule(testRun, encoding, actionID);

            return (String[][])advisoryRuleObj.getAllData();
        }
        catch(Exception ex)
        {
            Log.stackTraceLog(className, "getAdvisoryRuleData", "","", "Exception in getAnalysisAlertList() -", ex);
        }
        return null;
    }

    //Replace existing profile
	public static Object replaceProfile(Vector profileInfo)
	{
	    Log.debugLog(className, "replaceProfile", "","", "Method Started");
		try 
		{
			String existingProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(1).toString() + ".egp";
			String newProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(2).toString() + ".egp";
			String profileDescription = profileInfo.get(3).toString();
			Vector<String> vector = (Vector<String>) profileInfo.get(4);
			String updatedBy = profileInfo.get(5).toString();
			String tomcatUserName = profileInfo.get(6).toString();
			String permStr = profileInfo.get(7).toString();
			
			long startTime = System.currentTimeMillis();
			
			String profileDir = Config.getWorkPath() + "/webapps/profiles/";
			if(!isInsideDir(profileDir, new File(existingProfileName)) || !isInsideDir(profileDir, new File(newProfileName)))
			{
			    Log.errorLog(className, "replaceProfile", "","", "Error: Profile path is outside profile directory.");
			    return new Boolean("false");
			}
			
			//First remove the existing profile
			File fName = new File(existingProfileName);
			if(!fName.delete())
			    Log.errorLog(className, "replaceProfile", "","", "Error: Error in deleting favorite - " + fName);
			
			//Now create new profile
			fName = new File(newProfileName);
			if(fName.exists())
			{
				if(!fName.delete())
	                Log.errorLog(className, "replaceProfile", "","", "Error: Error in deleting favorite - " + fName);
			}
			else
			{
				if(!fName.createNewFile())
				    Log.errorLog(className, "replaceProfile", "","", "Error: Error in creating favorite - " + newProfileName);
			}
			
			FileOutputStream file_out = new FileOutputStream(fName,true);
			PrintWriter print_file = new PrintWriter(file_out);
			
			String strLine = "";
			for(int count = 0; count < vector.size(); count ++)
			{
				strLine = vector.get(count).toString();
				//Replace old profile description with new one
				if(strLine.startsWith("PROFILE_DESC"))
					strLine = "PROFILE_DESC" + " = " + profileDescription;
				
				if(strLine.startsWith("UPDATED_BY"))
					strLine = "UPDATED_BY" + " = " + updatedBy;
				
				print_file.println(strLine);
			}
			print_file.close();
			file_out.close();
			
			Boolean obj = null;
			if(fName.exists())
			{
			    if(rptUtilsBean.changeFilePerm(newProfileName, updatedBy, tomcatUserName, permStr))
	            	obj = new Boolean("true");
	            else
	            {
	            	Log.errorLog(className, "replaceProfile", "","", "Error in changing Dir/File permission of  " + newProfileName);
	            	obj = new Boolean("false");
	            }
			}
			long estimateTime = System.currentTimeMillis() - startTime;

			String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
			Log.debugLog(className, "replaceProfile", "","", "Time taken to replace selected profile = " + time  + " seconds.");

			return obj;
		}
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "replaceProfile", "","", "Exception in replaceProfile() -", e);
			return new Boolean("false");
		}
	}

	//Copy profile
	public static Object copyProfile(Vector profileInfo)
	{
	    Log.debugLog(className, "copyProfile", "","", "Method Started");
		try 
		{
			String existingProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(1).toString() + ".egp";
			String newProfileName = Config.getWorkPath() + "/webapps/profiles/" + profileInfo.get(2).toString() + ".egp";
			String profileDescription = profileInfo.get(3).toString();
			Vector<String> vector = (Vector<String>) profileInfo.get(4);
			String updatedBy = profileInfo.get(5).toString();
			String tomcatUserName = profileInfo.get(6).toString();
			String permStr = profileInfo.get(7).toString();
			String strLine = "";
				
			long startTime = System.currentTimeMillis();
			
			String profileDir = Config.getWorkPath() + "/webapps/profiles/";
			if(!isInsideDir(profileDir, new File(existingProfileName)) || !isInsideDir(profileDir, new File(newProfileName)))
			{
			    Log.errorLog(className, "copyProfile", "","", "Error: Profile path is outside profile directory.");
			    return new Boolean("false");
			}
			
			//Now create new profile
			File fName = new File(newProfileName);
			if(fName.exists())
			{
				if(!fName.delete())
				    Log.errorLog(className, "replaceProfile", "","", "Error: Error in deleting favorite - " + fName);
			}
			else{
				if(!fName.createNewFile())
				    Log.errorLog(className, "replaceProfile", "","", "Error: Error in creating favorite - " + newProfileName);
			}
			
			FileOutputStream file_out = new FileOutputStream(fName,true);
			PrintWriter print_file = new PrintWriter(file_out);
			
			for(int count = 0; count < vector.size(); count ++)
			{
				strLine = vector.get(count).toString();
				//Replace old profile description with new one
				if(strLine.startsWith("PROFILE_DESC"))
					strLine = "PROFILE_DESC" + " = " + profileDescription;

				if(strLine.startsWith("UPDATED_BY"))
					strLine = "UPDATED_BY" + " = " + updatedBy;

				print_file.println(strLine);
			}
			print_file.close();
			file_out.close();
				
			Boolean obj = null;
			int retValue = 1;
			if(fName.exists())
            {
                if(rptUtilsBean.changeFilePerm(newProfileName, updatedBy, tomcatUserName, permStr))
                    obj = new Boolean("true");
                else
                {
                    Log.errorLog(className, "replaceProfile", "","", "Error in changing Dir/File permission of  " + newProfileName);
                    obj = new Boolean("false");
                }

            }
			long estimateTime = System.currentTimeMillis() - startTime;
			String time = rptUtilsBean.convertMilliSecToSecs(estimateTime);
			Log.debugLog(className, "replaceProfile", "","", "Time taken to replace selected profile = " + time  + " seconds.");
			
			return obj;
		}
		catch (Exception e) 
		{
		    Log.stackTraceLog(className, "replaceProfile", "","", "Exception in replaceProfile() -", e);
			return new Boolean("false");
		}
	}
	
	private static boolean isInsideDir(String baseDir, File file) throws IOException
	{
		String base = new File(baseDir).getCanonicalPath();
		String target = file.getCanonicalPath();
		return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
	}

	public static ArrayList getErrorsCode(int maxNCppForTransaction)
    {
        Log.debugLog(className, "getErrorsCode", "","", "Method Starts. Object Type - " + maxNCppForTransaction);
        ArrayList errCodeNameList = new ArrayList();
        try
        {
            StringBuffer errMsg = new StringBuffer();
            String subCmd = "nsu_get_errors";
            String args = maxNCppForTransaction + " 0 0 1";

            Vector executeScriptVector = new Vector();
            executeScriptVector.add("");
            executeScriptVector.add(subCmd);
            executeScriptVector.add(args);
            executeScriptVector.add("");
            String userName = "netstorm";
            executeScriptVector.add(userName);
            executeScriptVector.add(null);
            executeScriptVector.add(new Integer(0));
            
            Vector receivedVectorFromServer =(Vector)runCmd(executeScriptVector);

            if(receivedVectorFromServer == null || (receivedVectorFromServer.size() > 0 && ((String)receivedVectorFromServer.lastElement()).startsWith(("ERROR"))))
            {
                if(errMsg.toString().length() == 0)
                {
                    errMsg.append("Error in getting error code name");
                }
            }
            
            for(int i = 0; i < receivedVectorFromServer.size(); i++ )
                errCodeNameList.add(receivedVectorFromServer.get(i).toString());
        }
        catch (Exception e)
        {
            Log.errorLog(className, "getErrorsCode", "","", "Exception -" + e);
            Log.stackTraceLog(className, "getErrorsCode", "","", "Exception - ", e);
            return errCodeNameList;
        }
        return errCodeNameList;
    }

	public static ArrayList getTransactionList()
    {
        Log.debugLog(className, "getTransactionList", "","", "Method Starts");
        ArrayList transactionList = new ArrayList();
        try
        {
            StringBuffer errMsg = new StringBuffer();
            String subCmd = "nsi_get_trans_list";
            String args = "";

            Vector executeScriptVector = new Vector();
            executeScriptVector.add("");
            executeScriptVector.add(subCmd);
            executeScriptVector.add(args);
            executeScriptVector.add("");
            String userName = "netstorm";
            executeScriptVector.add(userName);
            executeScriptVector.add(null);
            executeScriptVector.add(new Integer(0));
            Vector receivedVectorFromServer =(Vector)runCmd(executeScriptVector);

            if(receivedVectorFromServer == null || (receivedVectorFromServer.size() > 0 && ((String)receivedVectorFromServer.lastElement()).startsWith(("ERROR"))))
            {
                if(errMsg.toString().length() == 0){
                    errMsg.append("Error in getting transaction list");
                }
            }
            for(int i = 0; i < receivedVectorFromServer.size(); i++ )
                transactionList.add(receivedVectorFromServer.get(i).toString());
        }
        catch (Exception e)
        {
            Log.errorLog(className, "getTransactionList", "","", "Exception -" + e);
            Log.stackTraceLog(className, "getTransactionList", "","", "Exception - ", e);
            return transactionList;
        }
        return transactionList;
    }
	
	public static ArrayList getOfflinePhaseData(Vector frmOfflineControlPanel)
    {
        Log.debugLog(className, "getOfflinePhaseData", "","", "Method Started");
        ArrayList phaseInfoList = new ArrayList();
        try
        {
            int testRunNum = Integer.parseInt(frmOfflineControlPanel.get(1).toString());
            String encoding = frmOfflineControlPanel.get(2).toString();
            int maxNCppParentId = Integer.parseInt(frmOfflineControlPanel.get(3).toString());
            
            TestRunPhaseInfo testRunPhaseInfoObj = new TestRunPhaseInfo(testRunNum,encoding, maxNCppParentId);
            phaseInfoList = testRunPhaseInfoObj.getPhaseInfo();
        }
        catch (Exception e)
        {
            Log.errorLog(className, "getOfflinePhaseData", "","", "Exception -" + e);
            Log.stackTraceLog(className, "getOfflinePhaseData", "","", "Exception - ", e);
            return phaseInfoList;
        }
        return phaseInfoList;
    }
	
	public static Object correlationOfGraphsWithBaselineGraph(Vector FrmControlPanel){
    	 try
         {
         	Log.debugLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Method Started");
         	int currentTestRunNumber = Integer.parseInt(FrmControlPanel.get(1).toString());
         	GraphUniqueKeyDTO advisoryGraphUniqueKeyDTO = (GraphUniqueKeyDTO)FrmControlPanel.get(2);
         	GraphUniqueKeyDTO[] graphErrorDataGraphUniqueKeyDTOs = (GraphUniqueKeyDTO[])FrmControlPanel.get(3);
         	String componentName = FrmControlPanel.get(4).toString();
         	double threshold = Double.parseDouble(FrmControlPanel.get(5).toString());
         	boolean isTrendThreshold = Boolean.parseBoolean(FrmControlPanel.get(6).toString().trim());
         	String testCaseName = FrmControlPanel.get(7).toString();
         	String licenseKey = FrmControlPanel.get(8).toString();
         	boolean typeOfAlertsTable = Boolean.parseBoolean(FrmControlPanel.get(9).toString().trim());
         	String typeOfSummaryTable = FrmControlPanel.get(10).toString();
         	boolean isCompBaseUpObEnablev = Boolean.parseBoolean(FrmControlPanel.get(11).toString().trim());
         	boolean isCompBaseTherotice = Boolean.parseBoolean(FrmControlPanel.get(12).toString().trim());
         	EventGeneratorAdvisory eagObj = new EventGeneratorAdvisory(currentTestRunNumber, typeOfSummaryTable, 2, testCaseName, licenseKey, -1);
         	boolean isEGAdvisoryCreated = eagObj.initReportData();
         	if(eagObj != null) {
         		if(isEGAdvisoryCreated) {
         			int advisoryGraphIndex = eagObj.rptData.graphNames.getGraphDataIndexByGraphUniqueKeyDTO(advisoryGraphUniqueKeyDTO);
         			
         			int[] graphErrDataIndexArray = null;
         			if(graphErrorDataGraphUniqueKeyDTOs != null){
         				graphErrDataIndexArray = new int[graphErrorDataGraphUniqueKeyDTOs.length];
         				for(int i=0; i<graphErrorDataGraphUniqueKeyDTOs.length; ++i){
         					int index = eagObj.rptData.graphNames.getGraphDataIndexByGraphUniqueKeyDTO(graphErrorDataGraphUniqueKeyDTOs[i]);
         					if(index != -1){
	         					graphErrDataIndexArray[i] = index;
	         				}
         				}
         			}
         			PearsonCorrelation pearsonCorrelationObj = new PearsonCorrelation(currentTestRunNumber, advisoryGraphIndex,
         			graphErrDataIndexArray, componentName, eagObj, threshold, isTrendThreshold, testCaseName, licenseKey,typeOfAlertsTable,isCompBaseUpObEnablev,isCompBaseTherotice);
         			boolean status = pearsonCorrelationObj.generatePearsonCorrelation();
         			Log.debugLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Method End");

         			return status;
         		}else{
         			Log.debugLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Error while generating Report Data for Event Generator Advisory.");
         		}
         	}else {
         		Log.errorLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Exception in creating EventGeneratorAdvisory Object.");
         	}
         }
         catch(Exception ex)
         {
             Log.stackTraceLog(className, "correlationOfGraphsWithBaselineGraph", "","", "Exception - ", ex);
         }
         return false;
	}

}
