package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Value object for one request a monitor sent: an access request (one or more access records with
 * the auth ID and purpose they were made under) or a consent request (submission records).
 * Requests that agree on their header fields are grouped into one, and each group is written as
 * one request element of an access report section.
 */
public class RequestVO extends BaseRecordVO
{
    private int type;
    private long monitorTime;
    private long serverTime;
    private String masterKeyValue;
    private String monitorNotes = "";
    /**
     * Stays null until the first addRecord or add. validate() rejects a request whose list is null
     * or empty.
     */
    private ArrayList records;
    private AuthIdInfoVO authIdInfoVO;
    private PurposeInfoVO purposeInfoVO;
    private MonitorInfoVO monitorInfoVO;
    /**
     * Set by validate(), which toString() calls first.
     */
    private boolean isAccessRequest = false;
    /**
     * Filled by setAccessorInformation(); repeated keys replace earlier values.
     */
    private Hashtable accessorInfo = new Hashtable();

    // Output formatting anchors.
    private static final String ANCHOR4 = "        "; // 8 spaces
    private static final String ANCHOR5 = "          "; // 10 spaces
    private static final String ANCHOR6 = "            "; // 12 spaces

    private static final String START_ELEMENT1 = "<request ";
    private static final String START_ELEMENT2 = ">\n";
    private static final String END_ELEMENT = "</request>\n";
    private static final String ATT_MONITOR_TIME = "monitor-time";
    private static final String ATT_SERVER_TIME = "server-time";
    private static final String ATT_MASTER_KEY_VALUE = "master-key-value";
    private static final String ATT_MONITOR_NOTES = "monitor-notes";

    private static final String START_ACCESSOR_INFO = "<accessor-info>\n";
    private static final String END_ACCESSOR_INFO = "</accessor-info>\n";
    private static final String START_ACCESSOR_INFO_DATA = "<accessor-info-data ";
    private static final String END_ACCESSOR_INFO_DATA = "/>\n";
    private static final String ATT_KEY = "key";
    private static final String ATT_VALUE = "value";

    public RequestVO()
    {
    }

    public long getServerTime()
    {
        return serverTime;
    }

    public ArrayList getRecords()
    {
        return records;
    }

    public AuthIdInfoVO getAuthIdInfoVO()
    {
        return authIdInfoVO;
    }

    public MonitorInfoVO getMonitorInfoVO()
    {
        return monitorInfoVO;
    }

    public PurposeInfoVO getPurposeInfoVO()
    {
        return purposeInfoVO;
    }

    /**
     * @return 0 for a consent request, 1 for an access request
     */
    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setAuthIdInfoVO(AuthIdInfoVO authIdInfoVO)
    {
        this.authIdInfoVO = authIdInfoVO;
    }

    public void setMonitorInfoVO(MonitorInfoVO monitorInfoVO)
    {
        this.monitorInfoVO = monitorInfoVO;
    }

    public void setPurposeInfoVO(PurposeInfoVO purposeInfoVO)
    {
        this.purposeInfoVO = purposeInfoVO;
    }

    public void setMonitorTime(long monitorTime)
    {
        this.monitorTime = monitorTime;
    }

    public void setServerTime(long serverTime)
    {
        this.serverTime = serverTime;
    }

    public void setMasterKeyValue(String masterKeyValue)
    {
        this.masterKeyValue = masterKeyValue;
    }

    /**
     * Null is ignored, so the notes stay non-null.
     */
    public void setMonitorNotes(String monitorNotes)
    {
        if (monitorNotes != null)
        {
            this.monitorNotes = monitorNotes;
        }
    }

    public void addRecord(Object record)
    {
        if (records == null)
        {
            records = new ArrayList();
        }
        records.add(record);
    }

    /**
     * Validates that the value object is well formed: both times zero or more, at least one
     * record, monitor info and master key value present. The first record decides the kind of
     * request; an access request needs its auth ID and purpose info and only access records.
     */
    public void validate()
    {
        if (monitorTime < 0 || serverTime < 0 || records == null || records.size() == 0
            || monitorInfoVO == null || masterKeyValue == null)
        {
            throw new ReportServerException("INVALID_DATA");
        }
        // Only the first record decides the kind of request. In a consent request, the later
        // records are not checked for their type.
        isAccessRequest = records.get(0) instanceof AccessRecordVO;
        if (isAccessRequest)
        {
            if (authIdInfoVO == null || purposeInfoVO == null)
            {
                throw new ReportServerException("INVALID_DATA");
            }
            for (int i = 1; i < records.size(); i++)
            {
                if (!(records.get(i) instanceof AccessRecordVO))
                {
                    throw new ReportServerException("INVALID_DATA");
                }
            }
        }
    }

    /**
     * Compares only the header fields (times, monitor info, notes and master key value), not the
     * records, auth ID or purpose. Requests that match here are merged with add().
     */
    public boolean groupEquals(RequestVO requestVO)
    {
        // Type, records, auth ID and purpose are not compared. The argument must not be null,
        // because its fields are read directly.
        boolean groupEquals = monitorTime == requestVO.monitorTime;
        groupEquals = groupEquals ? serverTime == requestVO.serverTime : false;
        groupEquals = groupEquals ? equal(monitorInfoVO, requestVO.monitorInfoVO) : false;
        groupEquals = groupEquals ? equal(monitorNotes, requestVO.monitorNotes) : false;
        groupEquals = groupEquals ? equal(masterKeyValue, requestVO.masterKeyValue) : false;
        return groupEquals;
    }

    /**
     * Adds the records of the given request to this one.
     */
    public void add(RequestVO requestVO)
    {
        if (records == null)
        {
            // This request then holds the other request's list object itself. Both requests share
            // one list, so a later add to either one shows in both.
            records = requestVO.records;
        }
        else if (requestVO.records != null)
        {
            records.addAll(requestVO.records);
        }
    }

    /**
     * Type, isAccessRequest and accessor information are not compared. hashCode uses the same
     * fields as this method.
     */
    public boolean equals(Object object)
    {
        boolean isEqual = false;
        if (object instanceof RequestVO)
        {
            RequestVO requestVO = (RequestVO) object;
            isEqual = monitorTime == requestVO.monitorTime;
            isEqual = isEqual ? serverTime == requestVO.serverTime : false;
            isEqual = isEqual ? equal(records, requestVO.records) : false;
            isEqual = isEqual ? equal(authIdInfoVO, requestVO.authIdInfoVO) : false;
            isEqual = isEqual ? equal(purposeInfoVO, requestVO.purposeInfoVO) : false;
            isEqual = isEqual ? equal(monitorInfoVO, requestVO.monitorInfoVO) : false;
            isEqual = isEqual ? equal(masterKeyValue, requestVO.masterKeyValue) : false;
            isEqual = isEqual ? equal(monitorNotes, requestVO.monitorNotes) : false;
        }
        return isEqual;
    }

    private boolean equal(Object o1, Object o2)
    {
        return (o1 == null) ? (o2 == null) : ((o2 == null) ? false : o1.equals(o2));
    }

    public int hashCode()
    {
        int hashCode = 0;
        // Long.hashCode folds the 64-bit time into an int as (int)(v ^ (v >>> 32)). A time of 5
        // adds 5.
        hashCode += new Long(monitorTime).hashCode();
        hashCode += new Long(serverTime).hashCode();
        hashCode = (records == null) ? hashCode : hashCode + records.hashCode();
        hashCode = (authIdInfoVO == null) ? hashCode : hashCode + authIdInfoVO.hashCode();
        hashCode = (purposeInfoVO == null) ? hashCode : hashCode + purposeInfoVO.hashCode();
        hashCode = (monitorInfoVO == null) ? hashCode : hashCode + monitorInfoVO.hashCode();
        hashCode = (monitorNotes == null) ? hashCode : hashCode + monitorNotes.hashCode();
        hashCode = (masterKeyValue == null) ? hashCode : hashCode + masterKeyValue.hashCode();
        return hashCode;
    }

    /**
     * Returns the live table of accessor information (key to value).
     */
    public Hashtable getAccessorInformation()
    {
        // Changes made to the returned table show up in toString.
        return accessorInfo;
    }

    /**
     * The accessor information column holds a sequence of records, each one char holding the key
     * length, the key, one char holding the value length, and the value. A record cut short ends
     * the parsing; the pairs read so far stay.
     */
    public void setAccessorInformation(String accessorInformation)
    {
        // A null argument throws NullPointerException here. Each length char can range from 0 to
        // 65535.
        char info[] = accessorInformation.toCharArray();
        int totalLen = info.length;
        for (int i = 0; i < totalLen;)
        {
            int keyLen = info[i];
            // Uses >= because the char holding the value length must still follow the key. For
            // example, in [3,'u','i','d',2,'a','b'] (7 chars), 1+3=4 is less than 7, so the key
            // "uid" is read.
            if (++i + keyLen >= totalLen)
            {
                break;
            }
            String keyStr = new String(info, i, keyLen);
            i += keyLen;
            int valLen = info[i];
            // Uses > because the value may end exactly at the last char. Continuing the example,
            // 5+2=7 is not greater than 7, so the value "ab" is read and i becomes 7.
            if (++i + valLen > totalLen)
            {
                break;
            }
            String valStr = new String(info, i, valLen);
            i += valLen;
            accessorInfo.put(keyStr, valStr);
        }
    }

    /**
     * Writes the request as
     * <pre>
     * &lt;request monitor-time="" server-time="" master-key-value="" monitor-notes=""&gt;
     *   monitor-info, then (access requests only) authid-info and purpose-info,
     *   the access-record or submission-record elements,
     *   accessor-info with one accessor-info-data key/value element a pair (if there are any)
     * &lt;/request&gt;
     * </pre>
     */
    public String toString()
    {
        // validate() runs first. This sets isAccessRequest from the current first record. A
        // malformed request throws ReportServerException before any XML is built.
        validate();

        StringBuffer xml = new StringBuffer();
        xml.append(ANCHOR4);
        xml.append(START_ELEMENT1);
        xml.append(ATT_MONITOR_TIME + "=\"" + monitorTime + "\" ");
        xml.append(ATT_SERVER_TIME + "=\"" + serverTime + "\" ");
        xml.append(ATT_MASTER_KEY_VALUE + "=\"" + purgeXMLSpecialChars(masterKeyValue) + "\" ");
        xml.append(ATT_MONITOR_NOTES + "=\"" + purgeXMLSpecialChars(monitorNotes) + "\" ");
        xml.append(START_ELEMENT2);

        // The monitor, auth ID and purpose infos each write their own element through toString.
        xml.append(monitorInfoVO);
        if (isAccessRequest)
        {
            xml.append(authIdInfoVO);
            xml.append(purposeInfoVO);
        }
        for (int i = 0; i < records.size(); i++)
        {
            xml.append(records.get(i));
        }

        // Hashtable iteration order is not defined, so the order of the accessor-info-data
        // elements can vary. If the table is empty, no accessor-info element is written at all.
        Iterator itr = accessorInfo.keySet().iterator();
        if (itr.hasNext())
        {
            xml.append(ANCHOR5);
            xml.append(START_ACCESSOR_INFO);
            while (itr.hasNext())
            {
                String keyStr = (String) itr.next();
                String valStr = (String) accessorInfo.get(keyStr);
                xml.append(ANCHOR6);
                xml.append(START_ACCESSOR_INFO_DATA);
                xml.append(ATT_KEY + "=\"" + purgeXMLSpecialChars(keyStr) + "\" ");
                xml.append(ATT_VALUE + "=\"" + purgeXMLSpecialChars(valStr) + "\" ");
                xml.append(END_ACCESSOR_INFO_DATA);
            }
            xml.append(ANCHOR5);
            xml.append(END_ACCESSOR_INFO);
        }

        xml.append(ANCHOR4);
        xml.append(END_ELEMENT);
        return xml.toString();
    }
}
