/*
 * Checks the repository cache bean end to end against a policy deployed by DeployedPolicy. Each
 * fetch method is compared with what was deployed, and then the monitor's purpose rules are
 * changed without telling the cache. The cache must keep answering with the old rule count until
 * invalidateMonitorCache is called, and only then reread the rules. After the policy and
 * storage-location invalidations, a final fetch must still return the same applicable policy.
 */
package com.ibm.btb.server.conformance.cache;

import java.util.ArrayList;
import java.util.Arrays;

import javax.rmi.PortableRemoteObject;

import org.junit.Test;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.server.conformance.DeployedPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrivacyRepositoryCacheServerTest {

    @Test
    public void servesTheDeployedDataAndRereadsItWhenInvalidated() throws Exception {
        DeployedPolicy deployed = new DeployedPolicy("cache");
        Object home = TestServer.remoteContext("admin", "admin").lookup("PrivacyRepositoryCacheServerRemoteHome");
        PrivacyRepositoryCacheServer cache = ((PrivacyRepositoryCacheServerHome) PortableRemoteObject.narrow(home,
            PrivacyRepositoryCacheServerHome.class)).create();
        String policy = deployed.policy.getPK().getUID();
        // A one-element list holding the deployed policy's UID; several of the fetches below must
        // return exactly this list.
        ArrayList policies = new ArrayList(Arrays.asList(new String[] {policy}));

        assertEquals(policies, cache.fetchApplicablePolicies(deployed.monitorUID, deployed.emailUID));
        // The notes location has no applicable policy, so the list comes back empty.
        assertEquals(0, cache.fetchApplicablePolicies(deployed.monitorUID, deployed.notesUID).size());
        assertEquals(1, cache.fetchTypes(deployed.monitorUID, deployed.emailUID, policy).size());
        assertEquals(policies, cache.fetchExplicitPolicies(policies));
        assertEquals(policies, cache.fetchPoliciesCollectingConsent(policies));
        assertEquals(policies, cache.fetchPoliciesCollectingConsent(policies, System.currentTimeMillis()));
        assertEquals(0, cache.fetchPolicyEnforcementFlags(policy).getDefaultRuling());
        assertEquals(Arrays.asList(new String[] {"staff", "managers"}), cache.fetchAuthGroups("cpo"));
        // policy groups are named "<policy>.<group>"
        assertTrue(cache.fetchPolicyGroups("managers").toString().indexOf(policy + ".") > 0);
        assertEquals(1, cache.fetchPurposeMappingRules(deployed.monitorUID).size());

        // the cache keeps the monitor's rules until told they changed
        MappingData twoRules = deployed.purposeRules("billing");
        // Appending the audit rules to the billing rules gives one MappingData with two purpose
        // rules, so a reread shows up as a change from 1 to 2.
        twoRules.mappingList.addAll(deployed.purposeRules("audit").mappingList);
        deployed.monitors.setPurposeMappingRules("cacheMon", twoRules, false);
        assertEquals(1, cache.fetchIDMappingRules(deployed.monitorUID).size());
        // Still one rule, because the cache answers from what it read before
        // setPurposeMappingRules.
        assertEquals(1, cache.fetchPurposeMappingRules(deployed.monitorUID).size());
        cache.invalidateMonitorCache(deployed.monitorUID);
        // After invalidation the cache reads the monitor's rules again and sees both.
        assertEquals(2, cache.fetchPurposeMappingRules(deployed.monitorUID).size());
        cache.invalidatePolicyCache(policy);
        cache.invalidateSlocCache(deployed.monitorUID, deployed.emailUID);
        assertEquals(policies, cache.fetchApplicablePolicies(deployed.monitorUID, deployed.emailUID));
    }
}
