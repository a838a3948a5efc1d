package com.ibm.btb.trim.processor;

import com.ibm.btb.trim.common.TrimCriteriaVO;

/**
 * Trim processor interface to hide the database specific processing involved in counting
 * and deleting the data.
 * 
 */
public interface ITrimProcessor {

    /**
     * Determines whether any accessrecord or submissionrecord records need to be trimmed.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters that specify which records to trim.
     * @return boolean. Whether there any accessrecord or submissionrecord records to trim.
     * @exception TrimProcessorException.
     */
    public boolean getAccessSubmissionRecordsExist(TrimCriteriaVO criteria) throws TrimProcessorException;

    /**
     * Find out how many accessrecord and/or submissionrecord records can be trimmed.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters that specify which records to trim.
     * @return long. The number of records that can be trimmed.
     * @exception TrimProcessorException.
     */
    public long countAccessSubmission(TrimCriteriaVO criteria) throws TrimProcessorException;

    /**
     * Delete accessrecord and/or submissionrecord records.
     * 
     * @param criteria.
     *            TrimCriteriaVo. Parameters that specify which records to trim.
     * @return long. the number of records trimmed.
     * @exception TrimProcessorException.
     */
    public long trimAccessSubmission(TrimCriteriaVO criteria) throws TrimProcessorException;
}
