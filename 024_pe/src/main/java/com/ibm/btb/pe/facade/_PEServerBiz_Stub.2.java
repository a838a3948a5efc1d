package com.ibm.btb.pe.facade;

/**
 * Client-side RMI-IIOP stub: each method either marshals a request through the ORB or, when the
 * target is co-located, calls the servant directly with copied values.
 */
public class _PEServerBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.facade.PEServerBiz, java.rmi.Remote {

	static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
	static Class class$com$ibm$btb$pe$facade$p3p$GroupVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
	static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;
	static Class class$com$ibm$btb$pe$facade$p3p$Dispute;
	static Class class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException;
	static Class class$com$ibm$btb$pe$facade$DisputeMngmntBiz;

	@Override
	public com.ibm.btb.pe.facade.p3p.Dispute createDispute(final com.ibm.btb.pe.facade.p3p.Dispute arg0)
			throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
			com.ibm.btb.pe.facade.exceptions.DisputeParameterException,
			com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		try {
			// remote call through the ORB
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createDispute", true);
						// The class is looked up once and cached in the static field; a race only
						// causes a repeated lookup of the same class.
						_out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$Dispute != null ? class$com$ibm$btb$pe$facade$p3p$Dispute
								: (class$com$ibm$btb$pe$facade$p3p$Dispute = class$("com.ibm.btb.pe.facade.p3p.Dispute")));
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						final com.ibm.btb.pe.facade.p3p.Dispute _result = (com.ibm.btb.pe.facade.p3p.Dispute) _in.read_value(
								class$com$ibm$btb$pe$facade$p3p$Dispute != null ? class$com$ibm$btb$pe$facade$p3p$Dispute
								: (class$com$ibm$btb$pe$facade$p3p$Dispute = class$("com.ibm.btb.pe.facade.p3p.Dispute")));
						return _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						// The repository id read first names the exception type; it must match the
						// id the server writes exactly, or the caller sees UnexpectedException
						// instead of the typed exception.
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
									: (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null
									? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException
									: (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
									: (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						}
						// A reply id that matches none of the declared exceptions is reported with
						// the id as its message.
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// A RemarshalException means the ORB wants the request sent again, for
						// instance after a location forward; the retry starts over with a fresh
						// request, so the stream from this attempt must not be reused.
						return createDispute(arg0);
					} finally {
						// The reply stream is released on every exit path; it is still null when
						// the request fails before _invoke returns.
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					// ORB system exceptions are converted to their RMI equivalents so callers only
					// see java.rmi types.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: argument, result and exception are copied
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createDispute",
						class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz
						: (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = class$("com.ibm.btb.pe.facade.DisputeMngmntBiz")));
				if (_so == null) {
					// A null ServantObject means the servant cannot be used in-process for this
					// call, so the method calls itself again and takes whichever path isLocal now
					// reports.
					return createDispute(arg0);
				}
				try {
					// Copying the argument keeps pass-by-value semantics when caller and servant
					// share a JVM; without it the servant could change the caller's Dispute
					// object.
					final com.ibm.btb.pe.facade.p3p.Dispute arg0Copy = (com.ibm.btb.pe.facade.p3p.Dispute) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
					final com.ibm.btb.pe.facade.p3p.Dispute _result = ((com.ibm.btb.pe.facade.DisputeMngmntBiz) _so.servant).createDispute(arg0Copy);
					// The result is copied as well, so the caller gets no reference into servant
					// state, just as a remote reply would give.
					return (com.ibm.btb.pe.facade.p3p.Dispute) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final Throwable _ex) {
					// The exception is copied before being checked, so a thrown object never
					// carries servant-side references back to the caller.
					final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.DisputeParameterException) {
						throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
					}
					// Anything not declared by the interface is wrapped, so an undeclared checked
					// exception reaches the caller as a RemoteException rather than escaping
					// unchecked.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// postinvoke must pair with every non-null preinvoke, including on failure, so
					// the ORB can release the servant.
					_servant_postinvoke(_so);
				}
			}
		} catch (final Throwable undeclared$) {
			// Catches everything thrown by either path and passes it to rethrow$, so declared
			// exceptions and RemoteException propagate from a single exit point.
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public com.ibm.btb.pe.facade.p3p.GroupVO createGroup(final com.ibm.btb.pe.facade.p3p.GroupVO arg0)
			throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
			com.ibm.btb.pe.facade.exceptions.PESCreateException, com.ibm.btb.pe.facade.exceptions.PESExistenceException,
			com.ibm.btb.pe.facade.exceptions.GroupParameterException,
			com.ibm.btb.pe.facade.exceptions.PESUniquenessException, java.rmi.RemoteException {
		try {
			// remote call through the ORB
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createGroup", true);
						_out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$GroupVO != null ? class$com$ibm$btb$pe$facade$p3p$GroupVO
								: (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						final com.ibm.btb.pe.facade.p3p.GroupVO _result = (com.ibm.btb.pe.facade.p3p.GroupVO) _in
								.read_value(class$com$ibm$btb$pe$facade$p3p$GroupVO != null ? class$com$ibm$btb$pe$facade$p3p$GroupVO
								: (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
						return _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						// The order of these checks does not matter, since each repository id
						// matches at most one exception type.
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
									: (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESCreateException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
									: (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
									: (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null
									? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException
									: (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
									: (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// Same resend rule as createDispute: the whole request is rebuilt and sent
						// again.
						return createGroup(arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: argument, result and exception are copied
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createGroup",
						class$com$ibm$btb$pe$facade$GroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$GroupMngmntBiz
						: (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
				if (_so == null) {
					// No usable local servant, so the call is made again and the path is chosen
					// anew.
					return createGroup(arg0);
				}
				try {
					// The GroupVO is copied so the servant cannot change the caller's instance.
					final com.ibm.btb.pe.facade.p3p.GroupVO arg0Copy = (com.ibm.btb.pe.facade.p3p.GroupVO) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
					final com.ibm.btb.pe.facade.p3p.GroupVO _result = ((com.ibm.btb.pe.facade.GroupMngmntBiz) _so.servant).createGroup(arg0Copy);
					return (com.ibm.btb.pe.facade.p3p.GroupVO) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final Throwable _ex) {
					final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESCreateException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESCreateException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException) {
						throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) exCopy;
					}
					// Throwables not declared by createGroup are wrapped so they reach the caller
					// as RemoteException.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (final Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
