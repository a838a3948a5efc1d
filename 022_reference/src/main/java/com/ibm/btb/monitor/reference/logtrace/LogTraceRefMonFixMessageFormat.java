package com.ibm.btb.monitor.reference.logtrace;

import com.ibm.btb.monitor.reference.utils.RefMonRoutines;
import com.ibm.btb.utils.FixMessageFormat;

/**
 * Substitutes the arguments into the text of a RefMon message, through FixMessageFormat in the
 * application locale.
 */
public class LogTraceRefMonFixMessageFormat
{
  private LogTraceRefMonFixMessageFormat()
  {
    // Never called
  }

  /**
   * Formats the message text with the given arguments.
   *
   * @param pattern the message text, with {0}, {1} ... where the arguments go
   * @param args the arguments
   * @return the formatted message
   */
  public static String format(String pattern, Object[] args)
  {
    // A new formatter is made on each call, so a change of the application locale applies to the
    // next message.
    FixMessageFormat formatter=new FixMessageFormat(pattern,RefMonRoutines.getApplicationLocale());
    return formatter.format(args);
  }
}
