package com.seldeto.app.act;

import androidx.fragment.app.FragmentTransaction;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.fragments.PetQuestionListFragment;
import com.seldeto.app.utils.MyUtils;

/**
 * 宠物问答：the question list of every pet (animalId 0), shown to guests too (typeId 1).
 */
public class PetQuestionsListAct extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_pet_questions_list;
    }

    @Override
    protected void initViews() {
        setBack();
        setTitle("宠物问答");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.pet_questions_list_content, new PetQuestionListFragment(0, 1, Integer.parseInt(MyUtils.getUserId())));
        transaction.commit();
    }
}
